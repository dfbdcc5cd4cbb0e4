/*
 * Handles the Mobile Ads initialization-complete callback. The handler reads App.defaultTheme into
 * a local and ignores the status.
 */
package app.download;

import app.garreren.azkar.lib.App;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppStartListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int theme = App.defaultTheme;
    }
}
