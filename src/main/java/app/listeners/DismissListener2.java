/*
 * Negative-button handler that takes no action of its own; closing is left to the alert dialog's
 * own button handling.
 */
package app.listeners;

import android.content.DialogInterface;

import app.garreren.azkar.ui.zekr.AzkarFragment;

public final class DismissListener2 implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultPage = AzkarFragment.DEFAULT_PAGE;
    }
}
