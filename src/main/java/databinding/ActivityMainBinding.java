/*
 * Holds direct references to the bottom navigation view and toolbar, so they can be used without a
 * findViewById search.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of activity_main that MainActivity reads; the root and container it passes are not kept.
 */
public final class ActivityMainBinding {
    public final BottomNavigationView navView;
    public final MaterialToolbar toolbar;

    /**
     * Only navView and toolbar are stored; the other two arguments are discarded.
     */
    public ActivityMainBinding(CoordinatorLayout root, ConstraintLayout container, BottomNavigationView navView, MaterialToolbar toolbar) {
        this.navView = navView;
        this.toolbar = toolbar;
    }
}
