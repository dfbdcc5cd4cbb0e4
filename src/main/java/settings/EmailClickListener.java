/*
 * Starts an email draft to the app's support address through a chooser, with a fixed subject and
 * an empty body.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EmailClickListener implements View.OnClickListener
{
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SettingsFragment fragment = this.fragment;
        int staticInit = SettingsFragment.staticInit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent("android.intent.action.SENDTO");
        // A SENDTO intent with a bare mailto: URI is matched only by email apps; the recipient
        // comes from the EXTRA_EMAIL array, not from the URI.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app-site.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "My Azkar");
        intent.putExtra("android.intent.extra.TEXT", "");
        try {
            fragment.startActivity(Intent.createChooser(intent, "send mail"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireActivity(), "first install Gmail app", Toast.LENGTH_SHORT).show();
        }
    }

    public EmailClickListener(SettingsFragment fragment)
    {
        this.fragment = fragment;
    }
}
