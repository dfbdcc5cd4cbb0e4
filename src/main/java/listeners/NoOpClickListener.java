/*
 * Dialog button listener that dismisses without further action; kind only decides which class's
 * static ZERO is read.
 */
package listeners;

import android.content.DialogInterface;

import app.garreren.azkar.MainActivity;
import app.garreren.azkar.ui.settings.SettingsFragment;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Zero reads MainActivity.ZERO and any other kind reads SettingsFragment.ZERO; neither
        // branch changes state.
        switch (this.kind) {
            case 0:
                int zero = MainActivity.ZERO;
                return;
            default:
                int settingsZero = SettingsFragment.ZERO;
                return;
        }
    }
}
