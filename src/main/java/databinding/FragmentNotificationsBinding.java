/*
 * Holds the root view and the list of fragment_notifications; root is what onCreateView hands
 * back.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_notifications that BookmarkFragment reads: its root and its list.
 */
public final class FragmentNotificationsBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerview;

    public FragmentNotificationsBinding(ConstraintLayout root, RecyclerView recyclerview) {
        this.root = root;
        this.recyclerview = recyclerview;
    }
}
