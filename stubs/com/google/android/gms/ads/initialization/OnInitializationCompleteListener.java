// Stand-in for Google Mobile Ads' initialisation listener (the ad SDK can't run here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
