/*
 * Builds the settings screen from fragment_settings and wires each row to its own listener object,
 * built with this fragment. openUrl is the shared way to open a web address: it sends an
 * ACTION_VIEW intent with the parsed URI, and the system picks the app that shows it. The fragment
 * keeps no per-instance state of its own; everything a row does lives in its listener.
 */
package app.garreren.azkar.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.garreren.azkar.R;

import settings.AppearanceClickListener;
import settings.EmailClickListener;
import settings.FacebookClickListener;
import settings.HomepageClickListener;
import settings.InstagramClickListener;
import settings.LanguageClickListener;
import settings.LicenceClickListener;
import settings.RateClickListener;
import settings.ShareClickListener;
import settings.SwitchClickListener;
import settings.TelegramClickListener;
import settings.TwitterClickListener;
import settings.WebsiteClickListener;
import settings.YoutubeClickListener;

/**
 * The settings tab: one row per action, each handled by its listener in the settings package.
 */
public final class SettingsFragment extends Fragment {
    public static int staticInit;
    public static int ZERO;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        // findViewById returns null when the layout has no view with that id, and
        // setOnClickListener then throws NullPointerException, so every id here must exist in
        // fragment_settings.
        root.findViewById(R.id.row_appearance).setOnClickListener(new AppearanceClickListener(this));
        root.findViewById(R.id.row_language).setOnClickListener(new LanguageClickListener(this));
        root.findViewById(R.id.row_rate).setOnClickListener(new RateClickListener(this));
        root.findViewById(R.id.row_share).setOnClickListener(new ShareClickListener(0, this));
        root.findViewById(R.id.row_email).setOnClickListener(new EmailClickListener(this));
        root.findViewById(R.id.row_privacy).setOnClickListener(new SwitchClickListener(0, this));
        root.findViewById(R.id.row_licence).setOnClickListener(new LicenceClickListener(this));
        root.findViewById(R.id.row_website).setOnClickListener(new WebsiteClickListener(this));
        root.findViewById(R.id.row_homepage).setOnClickListener(new HomepageClickListener(this));
        root.findViewById(R.id.row_telegram).setOnClickListener(new TelegramClickListener(this));
        root.findViewById(R.id.row_facebook).setOnClickListener(new FacebookClickListener(this));
        root.findViewById(R.id.row_instagram).setOnClickListener(new InstagramClickListener(this));
        root.findViewById(R.id.row_twitter).setOnClickListener(new TwitterClickListener(this));
        root.findViewById(R.id.row_youtube).setOnClickListener(new YoutubeClickListener(this));
        return root;
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the URI, and
     * IllegalStateException when the fragment is not attached.
     */
    public void openUrl(String url) {
        // Uri.parse does not validate, so a malformed string still reaches the intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
