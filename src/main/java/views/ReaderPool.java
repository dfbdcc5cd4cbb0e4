/*
 * Static-only helpers; the private constructor blocks instances, and both methods share one
 * lookup.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id below the children of a binding's root, as generated view bindings do.
 */
public final class ReaderPool {
    private ReaderPool() {
    }

    public static View findChildViewById(View rootView, int id) {
        // A root that is not a ViewGroup has no children to search, so the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            // The root itself is never matched, only each child and its subtree, in child order;
            // the first hit wins.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The same lookup under the name HomeFragment calls it by. */
    public static View findViewById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
