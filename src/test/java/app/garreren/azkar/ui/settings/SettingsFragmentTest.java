/*
 * Opens the settings tab and taps each row, checking the intent it starts, the toast it shows or
 * the single-choice dialog it opens. settings() skips the first-run dialog, opens the tab and
 * clears the record of started activities. click() taps a row, idles and takes the next started
 * intent, and pick() drives the appearance and language dialogs. Chosen values are checked in
 * Prefs, together with night mode and the restart of MainActivity that follows a confirmed choice.
 */
package app.garreren.azkar.ui.settings;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import app.download.Prefs;
import app.garreren.azkar.MainActivity;
import app.garreren.azkar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Every row of the settings tab starts the intent or dialog its listener gives. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /** Starts the app past the first-run language dialog and opens the settings tab. */
    private static MainActivity settings() {
        Prefs.getPrefs().edit().putBoolean("language_check", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_settings).performClick();
        idle();
        // Clears intents recorded during start-up, so started() returns only what a later tap
        // begins, or null when nothing started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the tap started nothing, which the cancel case and the missing-mail case
     * rely on.
     */
    private static Intent click(MainActivity activity, int row) {
        activity.findViewById(row).performClick();
        idle();
        return started();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the row's single-choice dialog, checks its size and checked row, and taps an item. */
    private static AlertDialog pick(MainActivity activity, int row, int size, int checked, int item) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The checked position comes from the stored setting, so this proves the dialog shows what
        // is saved before anything is tapped.
        assertEquals(size, list.getCount());
        assertEquals(checked, list.getCheckedItemPosition());
        // Clicking with a null view only moves the selection. Nothing is saved until a dialog
        // button is pressed.
        list.performItemClick(null, item, item);
        return dialog;
    }

    @Test
    public void linksRateAndMailStartTheirIntents() {
        MainActivity activity = settings();
        // Rows and expected addresses are paired by index, so both arrays must keep the same order
        // and length. Action and address are joined into one string so that a mismatch shows both.
        int[] rows = {R.id.row_privacy, R.id.row_licence, R.id.row_website, R.id.row_homepage, R.id.row_telegram,
                R.id.row_facebook, R.id.row_instagram, R.id.row_twitter, R.id.row_youtube};
        String site = "https://app-site.example/", profile = "sampleprofile";
        String[] urls = {site + "privacy/azkar/policy.txt", site + "privacy/azkar/licence.txt", site, site,
                "https://t.me/" + profile, "https://www.facebook.com/" + profile, "https://www.instagram.com/" + profile,
                "https://twitter.com/" + profile, "https://www.youtube.com/@" + profile};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(activity, rows[i]);
            assertEquals(Intent.ACTION_VIEW + " " + urls[i], intent.getAction() + " " + intent.getDataString());
        }
        // Rate opens the store details page for the app's package and shows the rate_content
        // toast.
        Intent rate = click(activity, R.id.row_rate);
        assertEquals("market://details?id=app.garreren.azkar", rate.getDataString());
        assertEquals(activity.getString(R.string.rate_content), ShadowToast.getTextOfLatestToast());
        // Email goes through a chooser. The real intent is the EXTRA_INTENT inside it: a SENDTO on
        // a bare mailto address, with the recipient and subject as extras.
        Intent mail = click(activity, R.id.row_email).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@app-site.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("My Azkar", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void appearanceSavesThemeSetsNightModeAndRestarts() {
        // A stored theme of 2 makes item 2 checked. Tapping item 1 then Cancel keeps 2 and starts
        // nothing. Tapping item 1 then OK saves 1, which maps to MODE_NIGHT_NO, and restarts
        // MainActivity in a new, cleared task.
        Prefs.getPrefs().edit().putInt("themez", 2).commit();
        MainActivity activity = settings();
        // Cancel leaves the saved theme as it was.
        pick(activity, R.id.row_appearance, 3, 2, 1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, Prefs.getPrefs().getInt("themez", 0));
        assertNull(started());

        pick(activity, R.id.row_appearance, 3, 2, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, Prefs.getPrefs().getInt("themez", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        Intent restart = started();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    @Test
    public void languageSavesTheChosenLanguage() {
        // Stored language number 3 is the checked item when the dialog opens. OK saves the name
        // and code that belong to number 3.
        Prefs.getPrefs().edit().putInt("language_number", 3).commit();
        // OK without a tap keeps the checked, stored language.
        settings().findViewById(R.id.row_language).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("bosnian bs 3", Prefs.getPrefs().getString("language_name", null) + " "
                + Prefs.getPrefs().getString("language_code", null) + " " + Prefs.getPrefs().getInt("language_number", 0));
        // A fresh settings screen offers 17 languages with number 3 checked. Picking 5 stores the
        // matching name, code and number and restarts MainActivity.
        pick(settings(), R.id.row_language, 17, 3, 5).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("french", Prefs.getPrefs().getString("language_name", null));
        assertEquals("fr", Prefs.getPrefs().getString("language_code", null));
        assertEquals(5, Prefs.getPrefs().getInt("language_number", 0));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheTextWithTheTrimmedDownloadLine() {
        MainActivity activity = settings();
        // Share also goes through a chooser. The inner SEND intent's text is the share_content
        // string, a blank line, and a download line ending in the store web address for the app's
        // package.
        Intent send = click(activity, R.id.row_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_content)
                        + "\n\nDownload: https://play.google.com/store/apps/details?id=app.garreren.azkar",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutMailAppOrStoreEmailToastsAndRateOpensTheWeb() {
        MainActivity activity = settings();
        Application app = RuntimeEnvironment.getApplication();
        // Nothing but a browser is installed.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, an intent starts only if a registered activity resolves it. The
        // one filter accepts only https VIEW intents in the default category.
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);

        // The mail chooser therefore starts nothing and a toast appears instead. Rate falls back
        // from the store scheme to the https address and still shows the rate toast.
        assertNull(click(activity, R.id.row_email));
        assertEquals("first install Gmail app", ShadowToast.getTextOfLatestToast());
        Intent rate = click(activity, R.id.row_rate);
        assertEquals("https://play.google.com/store/apps/details?id=app.garreren.azkar", rate.getDataString());
        assertEquals(activity.getString(R.string.rate_content), ShadowToast.getTextOfLatestToast());
    }
}
