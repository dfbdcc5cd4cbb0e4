// Stand-in for Google Mobile Ads' interstitial (the ad SDK can't run here): a load answers at once
// with an ad, and show only counts how often it was shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    public int timesShown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The SDK instead loads asynchronously and may report a failure.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        timesShown++;
    }
}
