/*
 * Opens a fixed microblog profile page by passing its URL to the settings fragment's openUrl on
 * every click of the bound view.
 */
package settings;

import android.view.View;

import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TwitterClickListener implements View.OnClickListener
{
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SettingsFragment fragment = this.fragment;
        int staticInit = SettingsFragment.staticInit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.openUrl("https://twitter.com/sampleprofile");
    }

    public TwitterClickListener(SettingsFragment fragment)
    {
        this.fragment = fragment;
    }
}
