// Stand-in for Google Mobile Ads' banner view (the ad SDK can't run here): it shows nothing and
// records the last request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdRequest loadedRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Only records the request, whereas the SDK fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
        this.loadedRequest = request;
    }
}
