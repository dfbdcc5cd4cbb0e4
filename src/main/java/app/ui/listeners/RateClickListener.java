/*
 * Opens the app's store listing, then shows a thank-you toast, hides the rating card and saves
 * rate_bool as true in the shared preferences. The market: scheme is tried first, and if no app
 * handles it the same listing opens as a web page.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.download.Prefs;
import app.garreren.azkar.R;
import app.garreren.azkar.ui.home.HomeFragment;

public final class RateClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final View root;

    public RateClickListener(HomeFragment fragment, ConstraintLayout root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public final void onClick(View v) {
        Uri uri = Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen from staying in the activity history once the user
        // leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            fragment.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If this second intent also finds no activity, its exception propagates and none of
            // the later steps run.
            fragment.startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName())));
        }
        Context context = fragment.requireContext();
        String text = fragment.requireContext().getString(R.string.rate_content);
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
        ((LinearLayout) root.findViewById(R.id.card_rate)).setVisibility(View.GONE);
        SharedPreferences preferences = Prefs.prefs;
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // apply saves asynchronously, so onClick returns before the flag reaches disk.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("rate_bool", true);
        editor.apply();
    }
}
