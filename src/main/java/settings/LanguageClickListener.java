/*
 * Shows the language picker: a single-choice dialog of 17 languages, preselected from the stored
 * "language_number" index. Three Ref boxes hold the index, a lowercase language word and a locale
 * code. LanguageChoiceListener and LanguageConfirmListener both receive these boxes. Cancel gets a
 * NoOpClickListener.
 */
package settings;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.garreren.azkar.R;
import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listeners.LanguageChoiceListener;
import listeners.LanguageConfirmListener;
import listeners.NoOpClickListener;

public final class LanguageClickListener implements View.OnClickListener
{
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SettingsFragment fragment = this.fragment;
        int staticInit = SettingsFragment.staticInit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.requireActivity();
        // items, wordz and codez are parallel arrays of 17 entries. One index gives the label
        // shown, a lowercase name and a locale code, so an insertion in one array must be mirrored
        // in the other two at the same position.
        String[] items = new String[] {
                "English", "Arabic  \u0639\u0631\u0628\u064a", "Bengali  \u09ac\u09be\u0982\u09b2\u09be", "Bosnian  bosanski",
                "Chinese  \u4e2d\u56fd\u4eba", "French  fran\u00e7ais", "Hausa", "Hindi  \u0939\u093f\u0928\u094d\u0926\u0940",
                "Indonesian  bahasa Indonesia", "Persian  \u0641\u0627\u0631\u0633\u06cc", "Portuguese  Portugu\u00eas",
                "Somali", "Spanish  Espa\u00f1ol", "Swahili", "Thai  \u0e44\u0e17\u0e22", "Urdo \u0627\u0631\u062f\u0648", "Yoruba"
        };
        String[] wordz = new String[] {
                "english", "arabic", "bengali", "bosnian", "chinese", "french", "hausa", "hindi",
                "indonesian", "persian", "portuguese", "somali", "spanish", "swahili", "thai", "urdo", "yoruba"
        };
        String[] codez = new String[] {
                "en", "ar", "bn", "bs", "zh", "fr", "ha", "hi", "in", "fa", "pt", "so", "es", "sw", "th", "ur", "yo"
        };
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
        builder.setTitle(activity.getString(R.string.language));
        builder.setCancelable(true);
        SharedPreferences prefs = app.download.Prefs.prefs;
        if (prefs == null)
        {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // The stored index must lie in 0..16 because it indexes wordz and codez directly below. A
        // negative or larger value throws ArrayIndexOutOfBoundsException before the dialog
        // appears.
        int num = prefs.getInt("language_number", 0);
        // These boxes are shared with both dialog listeners, so a tap can update what OK later
        // reads. They start at the stored index.
        Ref.IntRef name = new Ref.IntRef();
        name.element = num;
        Ref.ObjectRef<String> word = new Ref.ObjectRef<>();
        // Seeding word and code from the stored index means OK without a tap keeps the current
        // language; for example, a stored 5 gives "french" and "fr".
        word.element = wordz[num];
        Ref.ObjectRef<String> code = new Ref.ObjectRef<>();
        code.element = codez[num];
        LanguageChoiceListener choiceListener = new LanguageChoiceListener(word, wordz, code, codez, name, 1);
        // The checked row is the stored index, matching the boxes' starting values.
        builder.setSingleChoiceItems(items, num, choiceListener);
        builder.setPositiveButton(fragment.getString(R.string.ok), new LanguageConfirmListener(word, code, name, activity, 1));
        builder.setNegativeButton(fragment.getString(R.string.cancel), new NoOpClickListener(1));
        builder.show();
    }

    public LanguageClickListener(SettingsFragment fragment)
    {
        this.fragment = fragment;
    }
}
