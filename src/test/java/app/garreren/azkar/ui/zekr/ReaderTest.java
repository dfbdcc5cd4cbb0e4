/*
 * Robolectric tests of the reader screen, which opens from a row of the home screen's daily list.
 * open sets the activity field that every other helper reads, so it must run first in each test.
 * The helpers find views in that activity, read the page the pager shows, and tap views. After
 * each tap they drain the main looper, so posted work and dialogs settle before the asserts. The
 * tests check the title, the "page/total" button, the "count/target" text, both progress bars,
 * page text, size, font and color, and which of the counter listener's MediaPlayers was started.
 */
package app.garreren.azkar.ui.zekr;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.download.Prefs;
import app.garreren.azkar.MainActivity;
import app.garreren.azkar.R;
import app.garreren.azkar.ui.home.HomeFragmentTest;
import app.listeners.CountClickListener;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Row positions in the daily list, passed as open's first argument. The tests expect MORNING_1
     * to have two pages with targets 1 and 3, and EVENING_1 to start with a target of 100.
     */
    static final int MORNING_1 = 0, MORNING_2 = 1, EVENING_1 = 2;
    /**
     * The text color the page has while the noor preference is on. The settings test expects the
     * color to change after that switch is turned off.
     */
    static final int NOOR = Color.rgb(0x00, 0x69, 0x5C);
    MainActivity activity;

    /** Starts the app with the given prefs off and opens the daily list's row at this position. */
    void open(int row, String... off) throws Exception {
        // Gives every media source default info, so the shadow MediaPlayer can take the counter's
        // sound sources without real audio files behind them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Each key is stored as false before the activity starts, so startup reads it. commit is
        // synchronous, so the value is written before start runs.
        for (String key : off) Prefs.prefs.edit().putBoolean(key, false).commit();
        activity = HomeFragmentTest.start();
        // getChildAt takes the laid-out child at this index, so the row must be visible on screen.
        tap(((RecyclerView) view(R.id.recyclerview_daily)).getChildAt(row));
    }

    static void idle() {
        // Runs everything queued on the main looper. Clicks, page changes and dialogs post work
        // there, and it must finish before the asserts look at the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The text of the page the pager shows. */
    TextView page() {
        ViewPager2 pager = view(R.id.view_pager);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. The holder is
        // found by the current item's adapter position, and it is null if that page is not bound.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.page_text);
    }

    String font() {
        // The font is read from the shadow typeface's description, for example "fonts/kitab.ttf"
        // in the default state.
        return shadowOf(page().getTypeface()).getFontDescription().familyName;
    }

    Dialog tap(View view) {
        view.performClick();
        idle();
        // Returns the latest dialog shown anywhere, which can be an older one if this tap opened
        // none. Callers rely on the result only where a dialog is expected.
        return ShadowDialog.getLatestDialog();
    }

    void count(int times) {
        for (int i = 0; i < times; i++) tap(view(R.id.btn_count));
    }

    /** Whether the counter's tick sound or its stronger finish sound has been started. */
    boolean played(boolean finish) {
        // The listener is taken from the button's shadow, and its two MediaPlayer fields are read
        // directly.
        CountClickListener counter = (CountClickListener) shadowOf((View) view(R.id.btn_count)).getOnClickListener();
        return shadowOf(finish ? counter.completeSound : counter.tickSound).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void readerPages() throws Exception {
        open(MORNING_1);
        assertEquals("Morning 1", activity.getSupportActionBar().getTitle());
        // "1/2" means page 1 of 2. "0/1" means no taps yet toward a target of 1. page_progress
        // holds the one-based page number.
        assertEquals("1/2", text(R.id.btn_page));
        assertEquals("0/1", text(R.id.count_text));
        assertEquals(1, ((ProgressBar) view(R.id.page_progress)).getProgress());
        // A page joins three parts with blank lines between them: the Arabic text, its translation
        // and the source.
        assertEquals("سُبْحَانَ اللَّهِ\n\nGlory be to Allah\n\nHadith 1", page().getText().toString());
        assertEquals(20f, page().getTextSize(), 0f);
        assertEquals("fonts/kitab.ttf", font());
        assertEquals(NOOR, page().getCurrentTextColor());

        ((ViewPager2) view(R.id.view_pager)).setCurrentItem(1);
        idle();
        assertEquals("2/2", text(R.id.btn_page));
        assertEquals(2, ((ProgressBar) view(R.id.page_progress)).getProgress());
        assertEquals("0/3", text(R.id.count_text));
        assertTrue(page().getText().toString().startsWith("الْحَمْدُ لِلَّهِ"));
    }

    @Test
    public void counterCountsWithSoundAndHaptics() throws Exception {
        open(EVENING_1);
        count(1);
        // One tap shows "1/100" and sets the count progress to 1.
        assertEquals("1/100", text(R.id.count_text));
        assertEquals(1, ((ProgressBar) view(R.id.progress_count)).getProgress());
        // The shadow records the last haptic constant passed to the button, and one tap is
        // expected to have sent 1.
        assertEquals(1, shadowOf((View) view(R.id.btn_count)).lastHapticFeedbackPerformed());
        assertTrue(played(false));
        assertFalse(played(true));
    }

    @Test
    public void thirtyThirdTapGivesTheStrongerSignal() throws Exception {
        open(EVENING_1);
        // Thirty-two taps play only ticks. The thirty-third plays the finish sound even though the
        // target of 100 is still far off.
        count(32);
        assertFalse(played(true));
        count(1);
        assertEquals("33/100", text(R.id.count_text));
        assertTrue(played(true));
    }

    @Test
    public void fullCountMovesToTheNextPage() throws Exception {
        open(MORNING_1);
        // The first page's target is 1, so one tap completes it and plays the finish sound. The
        // next tap moves to page 2 and resets the counter to "0/3".
        count(1);
        assertEquals("1/1", text(R.id.count_text));
        assertTrue(played(true));
        count(1);
        assertEquals("2/2", text(R.id.btn_page));
        assertEquals("0/3", text(R.id.count_text));
        assertEquals(0, ((ProgressBar) view(R.id.progress_count)).getProgress());
    }

    @Test
    public void soundAndVibrationOff() throws Exception {
        open(EVENING_1, "new_save_sound", "new_save_vib");
        count(1);
        assertEquals("1/100", text(R.id.count_text));
        // With vibration off no feedback is recorded, so the shadow's value differs from the 1
        // seen when it is on.
        assertNotEquals(1, shadowOf((View) view(R.id.btn_count)).lastHapticFeedbackPerformed());
        assertFalse(played(false));
    }

    @Test
    public void goToPage() throws Exception {
        open(EVENING_1);
        AlertDialog dialog = (AlertDialog) tap(view(R.id.btn_page));
        NumberPicker picker = dialog.findViewById(R.id.number_pic);
        // The picker's maximum equals the page count, 2.
        assertEquals(2, picker.getMaxValue());
        picker.setValue(2);
        // Cancelling leaves the page unchanged at 1.
        tap(dialog.getButton(BUTTON_NEGATIVE));
        assertEquals("1/2", text(R.id.btn_page));

        dialog = (AlertDialog) tap(view(R.id.btn_page));
        picker = dialog.findViewById(R.id.number_pic);
        // The dialog reopens at the current page, not at the value picked before the cancel.
        assertEquals(1, picker.getValue());
        picker.setValue(2);
        tap(dialog.getButton(BUTTON_POSITIVE));
        assertEquals("2/2", text(R.id.btn_page));
        assertTrue(page().getText().toString().startsWith("أَسْتَغْفِرُ"));

        // open starts a fresh activity and replaces the activity field. This row shows no page
        // button.
        open(MORNING_2);
        assertEquals(View.GONE, view(R.id.btn_page).getVisibility());
    }

    @Test
    public void settingsSheetSavesAndRedraws() throws Exception {
        open(EVENING_1, "new_save_vib");
        // switches and keys pair by index. open turned vibration off, so index 2 starts unchecked
        // and the others start checked.
        int[] switches = {R.id.btn_noor, R.id.btn_trans, R.id.btn_vib, R.id.btn_sound};
        String[] keys = {"new_save_noor", "new_save_tashkil", "new_save_vib", "new_save_sound"};
        for (int i = 0; i < 4; i++) {
            Dialog sheet = tap(view(R.id.btn_more));
            assertEquals(i != 2, ((CompoundButton) sheet.findViewById(switches[i])).isChecked());
            tap(sheet.findViewById(switches[i]));
            // The default passed here is the opposite of the expected value, so the assert fails
            // if the tap stored nothing. For example, i=0 expects false with a default of true,
            // and i=2 expects true with a default of false.
            assertEquals(i == 2, Prefs.prefs.getBoolean(keys[i], i != 2));
            // The sheet closes after each switch, so the loop opens it again every round.
            assertFalse(sheet.isShowing());
        }
        assertNotEquals(NOOR, page().getCurrentTextColor());
        // After the switches, the first page is drawn without the noor color and with this text.
        assertEquals("لا إله إلا الله\n\nThere is no god but Allah\n\nHadith 4", page().getText().toString());

        SeekBar size = tap(view(R.id.btn_more)).findViewById(R.id.seekbar_txt_size);
        // A down and an up at half the seek bar's width. The test expects this to store 20 under
        // new_size_text and to draw the page at 32 pixels; 8 is only the fallback for a missing
        // key.
        size.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, size.getWidth() / 2f, 1, 0));
        size.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, size.getWidth() / 2f, 1, 0));
        idle();
        assertEquals(20, Prefs.prefs.getInt("new_size_text", 8));
        assertEquals(32f, page().getTextSize(), 0f);

        // The inner tap opens the settings sheet. The outer tap opens its font row and returns the
        // font dialog.
        AlertDialog fonts = (AlertDialog) tap(tap(view(R.id.btn_more)).findViewById(R.id.font_sort));
        // Item 0 is checked at first, which is the default kitab font.
        assertEquals(0, fonts.getListView().getCheckedItemPosition());
        shadowOf(fonts.getListView()).performItemClick(1);
        tap(fonts.getButton(BUTTON_POSITIVE));
        // Confirming stores index 1 and redraws the page in the amiri font.
        assertEquals(1, Prefs.prefs.getInt("font_family", 0));
        assertEquals("fonts/amiri.ttf", font());
    }

    @Test
    public void fontDialogCancelled() throws Exception {
        open(EVENING_1);
        AlertDialog fonts = (AlertDialog) tap(tap(view(R.id.btn_more)).findViewById(R.id.font_sort));
        shadowOf(fonts.getListView()).performItemClick(1);
        tap(fonts.getButton(BUTTON_NEGATIVE));
        // Cancelling after a selection writes no font_family key at all, and the font stays
        // unchanged.
        assertFalse(Prefs.prefs.contains("font_family"));
        assertEquals("fonts/kitab.ttf", font());
    }
}
