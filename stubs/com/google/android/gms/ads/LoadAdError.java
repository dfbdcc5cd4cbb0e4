// Stand-in for Google Mobile Ads' LoadAdError (the ad SDK can't run here).
package com.google.android.gms.ads;

/**
 * Carries no code or message, unlike the SDK's error.
 */
public final class LoadAdError {
}
