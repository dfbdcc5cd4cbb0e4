// Stand-in for Google Mobile Ads' initialisation status (the ad SDK can't run here); it carries nothing.
package com.google.android.gms.ads.initialization;

/**
 * Empty, whereas the SDK's status holds each adapter's state.
 */
public final class InitializationStatus {
}
