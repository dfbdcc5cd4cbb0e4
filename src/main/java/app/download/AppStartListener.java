package app.download;

import app.garreren.azkar.lib.App;

/**
 * Implements e7.b_2; a only reads App.defaultTheme and has no other effect.
 */
public final class AppStartListener implements e7.b_2 {
    @Override
    public final void a(e7.a_2 status) {
        int theme = App.defaultTheme;
    }
}
