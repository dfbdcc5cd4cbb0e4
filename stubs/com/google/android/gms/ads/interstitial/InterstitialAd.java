// Stand-in for Google Mobile Ads' interstitial (the ad SDK can't run here): a load answers at once
// with an ad, and show only records the activity it was shown on.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    public final String adUnitId;
    public int timesShown;
    public Activity shownOn;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        timesShown++;
        shownOn = activity;
    }
}
