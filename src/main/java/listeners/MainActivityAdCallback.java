package listeners;

import app.garreren.azkar.MainActivity;

import j7.a_2;
import j7.b_2;

import z6.i_2;

/**
 * Keeps MainActivity.interstitialAd set to the latest loaded ad, or null after an error.
 */
public final class MainActivityAdCallback extends b_2 {
    public final MainActivity activity;

    public MainActivityAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void d(i_2 error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void e(Object ad) {
        // The loaded object must be an a_2, or the cast throws ClassCastException.
        this.activity.interstitialAd = (a_2) ad;
    }
}
