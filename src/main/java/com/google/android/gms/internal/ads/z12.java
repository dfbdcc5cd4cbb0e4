package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of fragment_notifications: its root in u and its list in v. kind tells the merged
 * binding shapes apart; BookmarkFragment's is 2.
 */
public final class z12 {
    public final Object u;
    public final int kind;
    public final Object v;

    public z12(ConstraintLayout root, int kind, RecyclerView recyclerview) {
        this.u = root;
        this.kind = kind;
        this.v = recyclerview;
    }
}
