/*
 * Checks the home screen: its three lists, the rate, buy and download cards, and opening a
 * category and then its reader. start() marks the language as chosen, builds the main activity and
 * waits for the daily list to lay out. waitFor is shared with other test classes to poll the main
 * looper until a condition holds. The expected counts and titles come from azkar_v4.db, which must
 * exist at the app's database path after the first start. categoryWithNoRows edits that file
 * directly to empty one category.
 */
package app.garreren.azkar.ui.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.download.Prefs;
import app.garreren.azkar.MainActivity;
import app.garreren.azkar.R;
import app.ui.listeners.BuyFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    MainActivity activity;

    /** Starts the app with the language already chosen and waits until the daily list shows. */
    public static MainActivity start() throws Exception {
        // Setting language_check before the activity is built keeps the first-run language dialog
        // from opening.
        Prefs.prefs.edit().putBoolean("language_check", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView daily = activity.findViewById(R.id.recyclerview_daily);
        waitFor(() -> daily.getChildCount() > 0);
        return activity;
    }

    /** Idles the main thread until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is checked before each idle. A condition that is already true returns
        // without idling, and one that stays false fails with timed out after ten seconds of wall
        // time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    static String title(RecyclerView list, int position) {
        // Reads the title view of the laid-out child at that position, so it works only for rows
        // that are already on screen.
        return ((TextView) list.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void homeListsOnFirstAndLaterStart() throws Exception {
        activity = start();
        // After the first start the database file exists. The three lists hold 8 daily rows, 7
        // categories and 19 entries.
        assertTrue(activity.getDatabasePath("azkar_v4.db").exists());
        assertEquals(8, list(R.id.recyclerview_daily).getAdapter().getItemCount());
        assertEquals("Morning 1", title(list(R.id.recyclerview_daily), 0));
        assertEquals(7, list(R.id.recyclerview).getAdapter().getItemCount());
        assertEquals("Ablution", title(list(R.id.recyclerview), 0));
        assertEquals(19, list(R.id.recyclerviewall).getAdapter().getItemCount());
        assertEquals("Home", title(list(R.id.recyclerviewall), 0));
        ImageView picture = list(R.id.recyclerview).getChildAt(0).findViewById(R.id.avatar);
        // The category picture arrives later than the row, so the test waits for it before
        // asserting.
        waitFor(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewlayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_rate).getVisibility());

        // A second activity on the same data lays out its rows without any waiting: 8 daily
        // children, and 26 across the other two lists, which is 7 plus 19.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(8, list(R.id.recyclerview_daily).getChildCount());
        assertEquals(26, list(R.id.recyclerview).getChildCount() + list(R.id.recyclerviewall).getChildCount());
    }

    @Test
    public void rateCardOpensStoreAndStaysHiddenAtNextStart() throws Exception {
        activity = start();
        activity.findViewById(R.id.card_rate).performClick();
        // The tap starts the store intent, shows a toast, hides the card and stores rate_bool as
        // true. The next start reads rate_bool and keeps the card gone.
        assertEquals("market://details?id=app.garreren.azkar", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("Thank you for rating the app", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.card_rate).getVisibility());
        assertTrue(Prefs.prefs.getBoolean("rate_bool", false));

        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.card_rate).getVisibility());
    }

    @Test
    public void rateCardFallsBackToWebStore() throws Exception {
        activity = start();
        // Only the web intent gets a resolver, and checkActivities is turned on, so the store
        // intent cannot start. The tap must fall back to the web address and still set rate_bool.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.garreren.azkar"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.card_rate).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(Prefs.prefs.getBoolean("rate_bool", false));
    }

    @Test
    public void closeBuyAndDownloadCards() throws Exception {
        activity = start();
        // Closing the card only hides it; rate_bool is not written, unlike after rating.
        activity.findViewById(R.id.card_rate_close).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.card_rate).getVisibility());
        assertFalse(Prefs.prefs.contains("rate_bool"));

        activity.findViewById(R.id.card_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The buy card adds BuyFragment under the empty tag. It is found after idling lets the
        // pending transaction run.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") instanceof BuyFragment);

        activity.findViewById(R.id.card_download).performClick();
        // The download card opens a dialog whose layout contains dl_mid.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dl_mid));
    }

    @Test
    public void categoryCardOpensItsRowsAndReader() throws Exception {
        activity = start();
        // The first category, Ablution, opens a screen that reuses the recyclerview id for its two
        // rows.
        list(R.id.recyclerview).getChildAt(0).findViewById(R.id.card_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ablution", activity.getSupportActionBar().getTitle());
        RecyclerView rows = list(R.id.recyclerview);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Wudu 1", title(rows, 0));
        assertEquals("Wudu 2", title(rows, 1));

        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wudu 2", activity.getSupportActionBar().getTitle());
        // Opening the second row shows Wudu 2 in the reader, with the page counter reading 1/1.
        assertEquals("1/1", ((TextView) activity.findViewById(R.id.btn_page)).getText().toString());
    }

    @Test
    public void categoryWithNoRows() throws Exception {
        activity = start();
        // Flag 0 opens the file read-write. Every wudu row is deleted from the list table before
        // the category is opened, so the screen keeps its title but gets an empty adapter.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("azkar_v4.db").getPath(), null, 0);
        db.delete("list", "topic = 'wudu'", null);
        db.close();
        list(R.id.recyclerview).getChildAt(0).findViewById(R.id.card_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ablution", activity.getSupportActionBar().getTitle());
        assertEquals(0, list(R.id.recyclerview).getAdapter().getItemCount());
    }
}
