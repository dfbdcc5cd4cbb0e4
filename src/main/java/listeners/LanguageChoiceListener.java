/*
 * Handles a tap on a language in a choice dialog by writing the chosen name, code and index into
 * shared Ref holders. Whoever holds the same Ref objects reads the current selection from them.
 * Both kind branches assign the same values and differ only in which class's static ZERO they
 * read.
 */
package listeners;

import android.content.DialogInterface;

import app.garreren.azkar.MainActivity;
import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Zero selects the first branch; every other value takes the default branch.
     */
    public final int kind;
    public final Ref.IntRef numberRef;
    /**
     * Must be parallel to languageNames, with the same index naming the same language.
     */
    public final String[] languageCodes;
    public final Ref.ObjectRef codeRef;
    public final String[] languageNames;
    public final Ref.ObjectRef nameRef;

    public LanguageChoiceListener(Ref.ObjectRef nameRef, String[] languageNames, Ref.ObjectRef codeRef, String[] languageCodes, Ref.IntRef numberRef, int kind) {
        this.kind = kind;
        this.nameRef = nameRef;
        this.languageNames = languageNames;
        this.codeRef = codeRef;
        this.languageCodes = languageCodes;
        this.numberRef = numberRef;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Ref.IntRef numberRef = this.numberRef;
        String[] languageCodes = this.languageCodes;
        Ref.ObjectRef codeRef = this.codeRef;
        String[] languageNames = this.languageNames;
        Ref.ObjectRef nameRef = this.nameRef;
        switch (kind) {
            case 0:
                int zero = MainActivity.ZERO;
                Intrinsics.checkNotNullParameter(nameRef, "$name");
                Intrinsics.checkNotNullParameter(languageNames, "$language_name");
                Intrinsics.checkNotNullParameter(codeRef, "$code");
                Intrinsics.checkNotNullParameter(languageCodes, "$language_code");
                Intrinsics.checkNotNullParameter(numberRef, "$int_number");
                // which must be a valid index into both arrays, or the access throws. Example:
                // which 2 stores languageNames[2], languageCodes[2] and the number 2.
                nameRef.element = languageNames[which];
                codeRef.element = languageCodes[which];
                numberRef.element = which;
                return;
            default:
                int settingsZero = SettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(nameRef, "$name");
                Intrinsics.checkNotNullParameter(languageNames, "$language_name");
                Intrinsics.checkNotNullParameter(codeRef, "$code");
                Intrinsics.checkNotNullParameter(languageCodes, "$language_code");
                Intrinsics.checkNotNullParameter(numberRef, "$int_number");
                // The same three assignments as the kind-0 branch, so a later confirm step sees
                // identical data either way.
                nameRef.element = languageNames[which];
                codeRef.element = languageCodes[which];
                numberRef.element = which;
                return;
        }
    }
}
