/*
 * Opens the app's website by handing a fixed URL to the settings fragment's openUrl whenever the
 * bound view is clicked; the fragment comes from the constructor.
 */
package settings;

import android.view.View;

import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebsiteClickListener implements View.OnClickListener
{
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SettingsFragment fragment = this.fragment;
        int staticInit = SettingsFragment.staticInit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.openUrl("https://app-site.example/");
    }

    public WebsiteClickListener(SettingsFragment fragment)
    {
        this.fragment = fragment;
    }
}
