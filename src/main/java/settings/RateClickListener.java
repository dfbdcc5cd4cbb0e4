/*
 * Sends the user to this app's store listing so they can rate it, then shows a toast with the
 * rate_content text. It tries the store app first and falls back to the web listing.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.garreren.azkar.R;
import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RateClickListener implements View.OnClickListener
{
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SettingsFragment fragment = this.fragment;
        int staticInit = SettingsFragment.staticInit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The market: scheme targets the store app directly. The package name is read at click
        // time, so the link always matches the running app's own listing.
        Uri uri = Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // These flags apply only to the market intent, not to the https fallback below.
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName())));
        }
        // On either successful path the toast follows the store launch request.
        Context context = fragment.requireContext();
        String string = fragment.requireContext().getString(R.string.rate_content);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.rate_content)");
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
    }

    public RateClickListener(SettingsFragment fragment)
    {
        this.fragment = fragment;
    }
}
