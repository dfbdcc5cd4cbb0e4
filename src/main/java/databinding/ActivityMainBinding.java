package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of activity_main that MainActivity binds.
 */
public final class ActivityMainBinding {
    public final CoordinatorLayout root;
    public final ConstraintLayout container;
    public final BottomNavigationView navView;
    public final MaterialToolbar toolbar;

    public ActivityMainBinding(CoordinatorLayout root, ConstraintLayout container, BottomNavigationView navView, MaterialToolbar toolbar) {
        this.root = root;
        this.container = container;
        this.navView = navView;
        this.toolbar = toolbar;
    }
}
