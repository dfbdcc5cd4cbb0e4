/*
 * Holds the three lists of fragment_home so HomeFragment can give each list its own adapter.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The three lists of fragment_home that HomeFragment fills; the root it passes is not kept.
 */
public final class HomeBinding {
    public final RecyclerView recyclerview;
    public final RecyclerView recyclerviewDaily;
    public final RecyclerView recyclerviewall;

    /**
     * root is not stored; only the three lists are.
     */
    public HomeBinding(ConstraintLayout root, RecyclerView recyclerview, RecyclerView recyclerviewDaily, RecyclerView recyclerviewall) {
        this.recyclerview = recyclerview;
        this.recyclerviewDaily = recyclerviewDaily;
        this.recyclerviewall = recyclerviewall;
    }
}
