/*
 * Shows the theme picker for the settings screen as a single-choice dialog with automatic, light
 * and dark rows, preselected from the saved "themez" value. The picked index lives in one
 * Ref.IntRef box. ThemeChoiceListener writes it on each tap and ThemeApplyListener reads it on OK,
 * so both must get the same instance. Cancel goes to NoOpDialogListener, so the preference is left
 * as it was.
 */
package settings;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.garreren.azkar.R;
import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AppearanceClickListener implements View.OnClickListener
{
    /**
     * Fragment that supplies the strings and the host activity; it is read on every click.
     */
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SettingsFragment fragment = this.fragment;
        int staticInit = SettingsFragment.staticInit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        // Row order matters: positions 0, 1 and 2 are the values stored under "themez", and
        // ThemeApplyListener maps 1 to light, 2 to dark and anything else to following the system.
        String[] items = new String[] {
                fragment.getString(R.string.automatic), fragment.getString(R.string.lightmode), fragment.getString(R.string.darkmode)
        };
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
        builder.setTitle(fragment.getString(R.string.appearance));
        builder.setCancelable(true);
        // The shared Prefs holder must be built before any click. If it is null, this throws a
        // RuntimeException instead of showing the dialog.
        SharedPreferences prefs = app.download.Prefs.prefs;
        if (prefs == null)
        {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        int num = prefs.getInt("themez", 0);
        Ref.IntRef name = new Ref.IntRef();
        // Start from the saved theme so confirming without picking keeps it
        name.element = num;
        ThemeChoiceListener choiceListener = new ThemeChoiceListener(name);
        // The second argument checks the saved row, so the dialog opens on the current theme.
        builder.setSingleChoiceItems(items, num, choiceListener);
        builder.setPositiveButton(fragment.getString(R.string.ok), new ThemeApplyListener(name, activity));
        builder.setNegativeButton(fragment.getString(R.string.cancel), new NoOpDialogListener());
        builder.show();
    }

    public AppearanceClickListener(SettingsFragment fragment)
    {
        this.fragment = fragment;
    }
}
