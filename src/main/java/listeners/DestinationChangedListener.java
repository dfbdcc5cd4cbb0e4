/*
 * Runs on each navigation destination change. It shows the bottom navigation bar with an animated
 * transition for the four top-level destinations and hides it for all others. Then, unless the
 * stored preferences mark the user with vip_bool, it shows the activity's loaded interstitial ad.
 */
package listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.garreren.azkar.MainActivity;
import app.garreren.azkar.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.download.Prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final BottomNavigationView navView;
    public final MainActivity activity;

    public DestinationChangedListener(BottomNavigationView navView, MainActivity mainActivity) {
        this.navView = navView;
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        BottomNavigationView bottomNavigationView = this.navView;
        MainActivity mainActivity = this.activity;
        int zero = MainActivity.ZERO;
        Intrinsics.checkNotNullParameter(bottomNavigationView, "$navView");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        switch (navDestination.getId()) {
            case R.id.navigation_bookmark:
            case R.id.navigation_dashboard:
            case R.id.navigation_home:
            case R.id.navigation_settings:
                // The value 8 equals View.GONE. The transition starts only when the bar is hidden,
                // so moving between top-level tabs does not replay it.
                if (bottomNavigationView.getVisibility() == 8) {
                    // beginDelayedTransition must come before the visibility change so that change
                    // is animated.
                    TransitionManager.beginDelayedTransition(bottomNavigationView, new AutoTransition());
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                // Any other destination hides the bar, starting a transition even if the bar is
                // already gone.
                TransitionManager.beginDelayedTransition(bottomNavigationView, new AutoTransition());
                bottomNavigationView.setVisibility(View.GONE);
                break;
        }
        SharedPreferences sharedPreferences = Prefs.prefs;
        // Prefs must be built before any navigation event, or every destination change throws
        // here.
        if (sharedPreferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        } else if (!sharedPreferences.getBoolean("vip_bool", false)) {
            InterstitialAd interstitialAd = mainActivity.interstitialAd;
            // interstitialAd stays null until an ad has loaded, and failed loads reset it to null,
            // so nothing is shown in that case.
            if (interstitialAd != null) {
                interstitialAd.show(mainActivity);
            }
        }
    }
}
