/*
 * Checks bookmarking from the reader and from the bookmarks tab. The test opens MyDatabase on
 * fav.db itself so it can ask BookDao directly whether an item is stored. start() marks the
 * language as chosen to skip the first-run dialog and then opens the main activity. The tests tap
 * home rows and press the bookmark button, then poll with waitFor until the icon and the stored
 * state agree. shown() and bookmarks() find the fragment currently in the navigation host, and
 * rows() reads the titles that a list has laid out.
 */
package app.garreren.azkar.ui.bookmark;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import app.book.db.BookDao;
import app.download.Prefs;
import app.garreren.azkar.MainActivity;
import app.garreren.azkar.R;
import app.garreren.azkar.room.MyDatabase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static app.garreren.azkar.ui.home.HomeFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The reader's bookmark button and the bookmarks tab, which lists, opens and reloads the bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkFragmentTest {
    private MainActivity activity;
    private BookDao dao;

    @Before
    public void start() {
        Prefs.getPrefs().edit().putBoolean("language_check", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // allowMainThreadQueries lets the waitFor conditions call dao.exists on the test's main
        // thread, which Room would otherwise reject.
        dao = Room.databaseBuilder(activity, MyDatabase.class, "fav.db").allowMainThreadQueries().build().bookDao();
    }

    @Test
    public void bookmarkButtonTogglesTheItem() throws Exception {
        // The first round adds item 1 and the second removes it, so the expected icons swap. The
        // border icon shows before adding, and the filled icon shows before removing.
        for (boolean add : new boolean[]{true, false}) {
            waitFor(() -> rows(activity.findViewById(R.id.recyclerview_daily)).size() == 8);
            ((RecyclerView) activity.findViewById(R.id.recyclerview_daily)).getChildAt(0).performClick();
            // The stored state reaches the icon only through the main thread.
            while (activity.findViewById(R.id.btn_bookmark) == null) shadowOf(Looper.getMainLooper()).runOneTask();
            // Even after a second of real time the icon is still unset, so icon() gives 0. Nothing
            // posted to the main thread has run yet; only waitFor, which idles the looper, lets
            // the icon appear.
            Thread.sleep(1000);
            assertEquals(0, icon());
            waitFor(() -> icon() == (add ? R.drawable.ic_round_bookmark_border_24 : R.drawable.ic_round_bookmark_24));
            activity.findViewById(R.id.btn_bookmark).performClick();
            // Both the icon and dao.exists(1) must reach the new state, so each toggle is
            // confirmed on screen and in the database.
            waitFor(() -> icon() == (add ? R.drawable.ic_round_bookmark_24 : R.drawable.ic_round_bookmark_border_24)
                    && dao.exists(1) == add);
            // Going back returns to home, so the next round starts from the daily list again.
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Test
    public void listsOpensAndForgetsBookmarks() throws Exception {
        // Daily rows 0 and 1 are expected to be items 1 and 2. Each is bookmarked, and the test
        // waits until it is stored before going back.
        for (int id = 1; id <= 2; id++) {
            waitFor(() -> rows(activity.findViewById(R.id.recyclerview_daily)).size() == 8);
            ((RecyclerView) activity.findViewById(R.id.recyclerview_daily)).getChildAt(id - 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.btn_bookmark).performClick();
            // Copied into an effectively final local because the lambda cannot capture the loop
            // variable.
            int bookmarked = id;
            waitFor(() -> dao.exists(bookmarked));
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_bookmark);
        waitFor(() -> rows(bookmarks()).equals(List.of("Morning 1", "Morning 2")));

        // Opening the second bookmark passes its title, EXTRA_ID and MODEL_ID to the reader as
        // arguments. Removing the bookmark there and going back must reload the list with only
        // Morning 1 left.
        bookmarks().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle args = shown().getArguments();
        assertEquals("Morning 2", args.getString("title"));
        assertEquals(2, args.getInt("EXTRA_ID"));
        assertEquals(2, args.getInt("MODEL_ID"));
        assertEquals("Morning 2", activity.getSupportActionBar().getTitle());
        activity.findViewById(R.id.btn_bookmark).performClick();
        waitFor(() -> !dao.exists(2));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> rows(bookmarks()).equals(List.of("Morning 1")));
    }

    @Test
    public void noBookmarksShowAnEmptyList() throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_bookmark);
        // The list can exist before its adapter is set, so both are waited for before the zero
        // count is read.
        waitFor(() -> bookmarks() != null && bookmarks().getAdapter() != null);
        assertEquals(0, bookmarks().getAdapter().getItemCount());
    }

    /**
     * Gives 0 when the button or its icon is missing, otherwise the drawable resource the icon was
     * created from.
     */
    private int icon() {
        MaterialButton button = activity.findViewById(R.id.btn_bookmark);
        return button == null || button.getIcon() == null ? 0 : shadowOf(button.getIcon()).getCreatedFromResId();
    }

    private Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The navigation host's primary navigation fragment is the destination currently on
        // screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView bookmarks() {
        Fragment shown = shown();
        // Gives null unless the bookmarks tab is shown and has a view, so waitFor conditions can
        // call it before navigation settles.
        return shown instanceof BookmarkFragment && shown.getView() != null ? shown.getView().findViewById(R.id.recyclerview) : null;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // A null list yields an empty result. Only laid-out children are read, and each is cast to
        // TextView.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }
}
