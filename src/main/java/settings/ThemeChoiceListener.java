/*
 * Records the tapped row of the theme dialog into the shared Ref.IntRef box; ThemeApplyListener
 * reads it on OK, so a tap alone saves nothing.
 */
package settings;

import android.content.DialogInterface;

import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThemeChoiceListener implements DialogInterface.OnClickListener
{
    public final Ref.IntRef choice;

    @Override
    public final void onClick(DialogInterface dialog, int theme)
    {
        int staticInit = SettingsFragment.staticInit;
        Intrinsics.checkNotNullParameter(this.choice, "$name");
        // The row position becomes the value later stored under "themez".
        this.choice.element = theme;
    }

    public ThemeChoiceListener(Ref.IntRef choice)
    {
        this.choice = choice;
    }
}
