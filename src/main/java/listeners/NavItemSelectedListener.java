/*
 * Handles bottom navigation taps by navigating to the destination whose id matches the menu item
 * and playing an entry animation on the navigation host view.
 */
package listeners;

import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import app.garreren.azkar.MainActivity;
import app.garreren.azkar.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.navigation.NavigationBarView;

public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final NavController navController;
    public final MainActivity activity;

    public NavItemSelectedListener(NavController navController, MainActivity mainActivity) {
        this.navController = navController;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        AppCompatActivity activity = this.activity;
        int zero = MainActivity.ZERO;
        NavController navController = this.navController;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The menu item id is used directly as the destination id, so menu ids must match
        // navigation graph ids.
        navController.navigate(menuItem.getItemId(), null, null);
        View hostView = activity.findViewById(R.id.nav_host_fragment_activity_main);
        Intrinsics.checkNotNullExpressionValue(hostView, "findViewById(R.id.nav_host_fragment_activity_main)");
        // The animation is applied to the host view after navigate is called, so it runs on the
        // screen just shown.
        hostView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rv_animation_fall_up));
        // Returning true marks the tapped item as selected in the bar.
        return true;
    }
}
