/*
 * Holds the DrmSessionEventListener h; the nested a_2 keeps a back-reference in this$0, its only
 * link to h.
 */
package x4;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/**
 * A media source list that hands the DRM errors of its sources on to its event listener h; a_2 is
 * the per-source listener that reaches the list through this$0.
 */
public final class w1_2 {
    public final DrmSessionEventListener h;

    public w1_2(DrmSessionEventListener h) {
        this.h = h;
    }

    public static final class a_2 {
        /**
         * Set once in the constructor; reaching h from an a_2 goes through this field.
         */
        public final w1_2 this$0;

        public a_2(w1_2 list) {
            this.this$0 = list;
        }
    }
}
