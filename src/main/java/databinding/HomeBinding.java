package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The root of fragment_home and the three lists that HomeFragment fills.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerview;
    public final RecyclerView recyclerviewDaily;
    public final RecyclerView recyclerviewall;

    public HomeBinding(ConstraintLayout root, RecyclerView recyclerview, RecyclerView recyclerviewDaily, RecyclerView recyclerviewall) {
        this.root = root;
        this.recyclerview = recyclerview;
        this.recyclerviewDaily = recyclerviewDaily;
        this.recyclerviewall = recyclerviewall;
    }
}
