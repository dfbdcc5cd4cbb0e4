/*
 * Commits the language picked in a dialog. It reads the name, code and index from Ref holders,
 * stores them in Prefs with a language_check flag, and applies the code as the app-wide locale. It
 * then restarts the activity's task so screens are rebuilt under the new locale. Both kind
 * branches run the same steps and differ only in which class's static ZERO they read.
 */
package listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import app.garreren.azkar.MainActivity;
import app.garreren.azkar.ui.settings.SettingsFragment;

import app.download.Prefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LanguageConfirmListener implements DialogInterface.OnClickListener {
    public final Ref.ObjectRef codeRef;
    public final int kind;
    public final Activity activity;
    public final Ref.IntRef numberRef;
    public final Ref.ObjectRef nameRef;

    public LanguageConfirmListener(Ref.ObjectRef nameRef, Ref.ObjectRef codeRef, Ref.IntRef numberRef, Activity activity, int kind) {
        this.kind = kind;
        this.nameRef = nameRef;
        this.codeRef = codeRef;
        this.numberRef = numberRef;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ComponentName componentName = null;
        int kind = this.kind;
        Activity activity = this.activity;
        Ref.IntRef numberRef = this.numberRef;
        Ref.ObjectRef codeRef = this.codeRef;
        Ref.ObjectRef nameRef = this.nameRef;
        // Zero selects the first branch; any other kind runs the default branch, which behaves the
        // same.
        switch (kind) {
            case 0:
                int zero = MainActivity.ZERO;
                Intrinsics.checkNotNullParameter(nameRef, "$name");
                Intrinsics.checkNotNullParameter(codeRef, "$code");
                Intrinsics.checkNotNullParameter(numberRef, "$int_number");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The Refs hold whatever the choice listener last wrote; if none was written, the
                // stored values are whatever the Refs started with.
                Prefs.putString("language_name", (String) nameRef.element);
                Prefs.putString("language_code", (String) codeRef.element);
                int number = numberRef.element;
                // The index and the flag go through separate editors committed with apply, which
                // writes asynchronously and returns at once.
                SharedPreferences.Editor numberEditor = Prefs.getPrefs().edit();
                numberEditor.putInt("language_number", number);
                numberEditor.apply();
                SharedPreferences.Editor checkEditor = Prefs.getPrefs().edit();
                // Set to true on every confirmation so later code can tell that a language was
                // chosen explicitly.
                checkEditor.putBoolean("language_check", true);
                checkEditor.apply();
                // The stored code is parsed as a comma-separated list of language tags and becomes
                // the application locale list.
                androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.forLanguageTags((String) codeRef.element));
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // componentName stays null when the activity has no intent.
                    componentName = intent.getComponent();
                }
                // makeRestartActivityTask builds an intent that clears the current task and starts
                // the given component at its root.
                activity.startActivity(Intent.makeRestartActivityTask(componentName));
                return;
            default:
                int settingsZero = SettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(nameRef, "$name");
                Intrinsics.checkNotNullParameter(codeRef, "$code");
                Intrinsics.checkNotNullParameter(numberRef, "$int_number");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Same persistence sequence as the kind-0 branch, under the same keys.
                Prefs.putString("language_name", (String) nameRef.element);
                Prefs.putString("language_code", (String) codeRef.element);
                int settingsNumber = numberRef.element;
                SharedPreferences.Editor settingsNumberEditor = Prefs.getPrefs().edit();
                settingsNumberEditor.putInt("language_number", settingsNumber);
                settingsNumberEditor.apply();
                SharedPreferences.Editor settingsCheckEditor = Prefs.getPrefs().edit();
                settingsCheckEditor.putBoolean("language_check", true);
                settingsCheckEditor.apply();
                androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.forLanguageTags((String) codeRef.element));
                Intent settingsIntent = activity.getIntent();
                if (settingsIntent != null) {
                    componentName = settingsIntent.getComponent();
                }
                activity.startActivity(Intent.makeRestartActivityTask(componentName));
                return;
        }
    }
}
