package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of fragment_notifications: its root in u and its list in v. BookmarkFragment passes
 * kind 2, which tells the merged binding shapes apart and is not kept.
 */
public final class z12 {
    public final Object u;
    public final Object v;

    public z12(ConstraintLayout root, int kind, RecyclerView recyclerview) {
        this.u = root;
        this.v = recyclerview;
    }
}
