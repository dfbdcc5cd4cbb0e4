/*
 * Dialog button handler that does nothing; used for Cancel so the dialog just closes and no
 * setting changes.
 */
package settings;

import android.content.DialogInterface;

import app.garreren.azkar.ui.settings.SettingsFragment;

public final class NoOpDialogListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        int staticInit = SettingsFragment.staticInit;
    }
}
