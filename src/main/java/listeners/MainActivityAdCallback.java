/*
 * Glide-independent ad callback that stores a loaded interstitial on MainActivity and clears it
 * when loading fails, so other code can test the field for null before showing an ad.
 */
package listeners;

import app.garreren.azkar.MainActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

public final class MainActivityAdCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public MainActivityAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Clearing the field keeps a stale ad from being shown after a failed reload.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = (InterstitialAd) ad;
    }
}
