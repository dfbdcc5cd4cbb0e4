/*
 * Drives the main activity under Robolectric to check bottom navigation, the first-run language
 * dialog and how the application applies the saved theme and locale. Each test gets a fresh
 * activity from start(), which idles the main looper so that queued navigation and dialogs settle
 * before assertions. Settings are read and written through Prefs. Stored preferences begin empty
 * in each test, so the language dialog appears whenever language_check has not been set.
 */
package app.garreren.azkar;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.download.Prefs;
import app.garreren.azkar.lib.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Returns the resumed activity after queued main-thread work has run. Callers that need the
     * language dialog read it from ShadowDialog afterwards.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsOnHomeWithToolbarBottomNavigationAndUpNavigation() {
        MainActivity activity = start();
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(3, nav.getMenu().size());
        assertNotNull(nav.getMenu().findItem(R.id.navigation_bookmark));
        NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
        assertEquals(R.id.navigation_home, controller.getCurrentDestination().getId());

        // Settings is selected and then the azkar destination is opened on top of it. Navigating
        // up must then report that it was handled and land on settings, not home.
        nav.setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_settings, controller.getCurrentDestination().getId());
        controller.navigate(R.id.navigation_azkar);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(R.id.navigation_settings, controller.getCurrentDestination().getId());
    }

    @Test
    public void firstRunLanguageDialogSavesTheChoiceAppliesItAndRestarts() {
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Item 1 is expected to stand for Arabic. The choice is stored only when OK is pressed, as
        // the cancel test shows.
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = Prefs.getPrefs();
        assertEquals("arabic", prefs.getString("language_name", null));
        assertEquals("ar", prefs.getString("language_code", null));
        assertEquals(1, prefs.getInt("language_number", 0));
        assertTrue(prefs.getBoolean("language_check", false));
        // The saved code is also handed to AppCompatDelegate as the application locale.
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // The restart intent carries FLAG_ACTIVITY_CLEAR_TASK, so the old task is replaced rather
        // than stacked.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // reset clears the recorded dialogs. The second start then proves that language_check, now
        // true, stops the dialog from showing again.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancellingTheLanguageDialogChangesNothing() {
        start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking item 2 and then pressing the negative button must leave no trace: language_check
        // stays false and no language_code key is written.
        shadowOf(dialog.getListView()).performItemClick(2);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(Prefs.getPrefs().getBoolean("language_check", false));
        assertFalse(Prefs.getPrefs().contains("language_code"));
    }

    @Test
    public void nightModeAndLocaleFollowTheSavedPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        // themez 2 is expected to map to MODE_NIGHT_YES and 0 to follow-system. Calling
        // onConfigurationChanged directly makes App reapply both preferences without recreating
        // the activity.
        Prefs.getPrefs().edit().putInt("themez", 2).putString("language_code", "fr").commit();
        ((App) app).onConfigurationChanged(new Configuration());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        Prefs.getPrefs().edit().putInt("themez", 0).commit();
        ((App) app).onConfigurationChanged(new Configuration());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
