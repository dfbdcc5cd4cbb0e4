// Stand-in for Google Mobile Ads' AdSize (the ad SDK can't run here).
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * BANNER has no width or height here, unlike the SDK's 320 by 50 dp banner.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
