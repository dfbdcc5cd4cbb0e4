/*
 * OK handler of the theme dialog. It saves the chosen index under "themez", applies the matching
 * AppCompat night mode, and restarts the host activity's task so the new theme takes effect. It
 * reads the same Ref.IntRef box that ThemeChoiceListener writes while the dialog is open.
 */
package settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThemeApplyListener implements DialogInterface.OnClickListener
{
    /**
     * Shared box holding the selected theme index: 0 automatic, 1 light, 2 dark.
     */
    public final Ref.IntRef choice;
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        Ref.IntRef name = this.choice;
        int staticInit = SettingsFragment.staticInit;
        Intrinsics.checkNotNullParameter(name, "$name");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        int result = name.element;
        SharedPreferences prefs = app.download.Prefs.prefs;
        if (prefs == null)
        {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // apply() updates the in-memory preferences at once and writes to disk later, so the read
        // just below already sees the new value.
        prefs.edit().putInt("themez", result).apply();
        SharedPreferences savedPrefs = app.download.Prefs.prefs;
        if (savedPrefs == null)
        {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        int val = savedPrefs.getInt("themez", 0);
        // Mapping: 1 means MODE_NIGHT_NO and 2 means MODE_NIGHT_YES; 0 or any other stored value
        // follows the system setting.
        AppCompatDelegate.setDefaultNightMode(val == 1 ? AppCompatDelegate.MODE_NIGHT_NO
                : val == 2 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Intent intent = activity.getIntent();
        // makeRestartActivityTask clears the task and relaunches the current component with the
        // new default mode. If the activity has no intent, a null component is passed.
        activity.startActivity(Intent.makeRestartActivityTask(intent != null ? intent.getComponent() : null));
    }

    public ThemeApplyListener(Ref.IntRef choice, FragmentActivity activity)
    {
        this.choice = choice;
        this.activity = activity;
    }
}
