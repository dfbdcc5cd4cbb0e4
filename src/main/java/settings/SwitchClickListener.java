/*
 * Handles two kinds of clicks, chosen by type. Type 0 opens the privacy policy text through the
 * settings fragment's openUrl. Any other type casts target to ea.n_2 and calls its u. target must
 * match type, or the cast throws ClassCastException at click time.
 */
package settings;

import android.view.View;

import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener
{
    public final int type;
    /**
     * A SettingsFragment for type 0, otherwise an ea.n_2.
     */
    public final Object target;

    @Override
    public final void onClick(View view)
    {
        int type = this.type;
        Object target = this.target;
        switch (type)
        {
            case 0:
                {
                    SettingsFragment fragment = (SettingsFragment) target;
                    int staticInit = SettingsFragment.staticInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.openUrl("https://app-site.example/privacy/azkar/policy.txt");
                    return;
                }
            default:
                {
                    ea.n_2 delegate = (ea.n_2) target;
                    delegate.u();
                    return;
                }
        }
    }

    public SwitchClickListener(int type, Object target)
    {
        this.type = type;
        this.target = target;
    }
}
