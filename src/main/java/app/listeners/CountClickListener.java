/*
 * Advances a per-zekr counter on each tap of the count card and gives feedback. While the
 * fragment's currentCount is below totalCount it increments it, then gives one haptic pulse plus
 * tickSound for an ordinary count, or three pulses plus completeSound when the new count is 33,
 * 66, 99 or equals the total. Vibration and sound are gated separately by the "new_save_vib" and
 * "new_save_sound" preferences, both defaulting to true. Once the count has reached the total, a
 * further tap moves the pager one page forward instead. Either way the progress indicator and the
 * "count/total" text are then refreshed from the fragment's fields.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import app.garreren.azkar.ui.zekr.AzkarFragment;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class CountClickListener implements View.OnClickListener {
    /**
     * Played on the milestone counts and on the final count of a zekr.
     */
    public final MediaPlayer completeSound;
    public final CardView countButton;
    public final TextView countText;
    public final AzkarFragment fragment;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Played on every count that is neither a milestone nor the final one.
     */
    public final MediaPlayer tickSound;
    public final ViewPager2 viewPager;

    public CountClickListener(AzkarFragment azkarFragment, CardView cardView, MediaPlayer completeSound, MediaPlayer tickSound, ViewPager2 viewPager2, CircularProgressIndicator circularProgressIndicator, TextView textView) {
        this.fragment = azkarFragment;
        this.countButton = cardView;
        this.completeSound = completeSound;
        this.tickSound = tickSound;
        this.viewPager = viewPager2;
        this.progressIndicator = circularProgressIndicator;
        this.countText = textView;
    }

    @Override
    public final void onClick(View view) {
        int defaultPage = AzkarFragment.DEFAULT_PAGE;
        AzkarFragment azkarFragment = this.fragment;
        // Each check throws if its reference is null, so a missing view fails here before any
        // counter state changes.
        Intrinsics.checkNotNullParameter(azkarFragment, "this$0");
        View cardView = this.countButton;
        Intrinsics.checkNotNullParameter(cardView, "$btn_count");
        ViewPager2 viewPager2 = this.viewPager;
        Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
        CircularProgressIndicator circularProgressIndicator = this.progressIndicator;
        Intrinsics.checkNotNullParameter(circularProgressIndicator, "$progress_count");
        TextView textView = this.countText;
        Intrinsics.checkNotNullParameter(textView, "$count_text");
        // The counter lives in the fragment's fields, not in this listener, so the value written
        // back below is what any later tap and any other reader of those fields see.
        int total = azkarFragment.totalCount;
        int count = azkarFragment.currentCount;
        // Example: total 3 and count 2 gives count 3, equal to the total, so the completion branch
        // runs; the next tap finds 3 > 3 false and pages forward.
        if (total > count) {
            count++;
            azkarFragment.currentCount = count;
            // every 33rd count and the last one get the stronger signal
            if (count != 33 && count != 66 && count != 99) {
                // Ordinary count: not a milestone and not yet the total.
                if (total != count) {
                    SharedPreferences sharedPreferences = app.download.Prefs.prefs;
                    // Prefs.prefs stays null until the preferences helper is built; every read
                    // here throws in that case rather than silently skipping the feedback.
                    if (sharedPreferences == null) {
                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    } else if (sharedPreferences.getBoolean("new_save_vib", true)) {
                        cardView.performHapticFeedback(1);
                    }
                    SharedPreferences sharedPreferences2 = app.download.Prefs.prefs;
                    if (sharedPreferences2 == null) {
                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    } else if (sharedPreferences2.getBoolean("new_save_sound", true)) {
                        this.tickSound.start();
                    }
                } else {
                    // Final count of a zekr whose total is not 33, 66 or 99 lands here: three
                    // pulses in a row and the completion sound.
                    SharedPreferences sharedPreferences3 = app.download.Prefs.prefs;
                    if (sharedPreferences3 == null) {
                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    } else if (sharedPreferences3.getBoolean("new_save_vib", true)) {
                        cardView.performHapticFeedback(1);
                        cardView.performHapticFeedback(1);
                        cardView.performHapticFeedback(1);
                    }
                    SharedPreferences sharedPreferences4 = app.download.Prefs.prefs;
                    if (sharedPreferences4 == null) {
                        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    } else if (sharedPreferences4.getBoolean("new_save_sound", true)) {
                        this.completeSound.start();
                    }
                }
            } else {
                // Counts 33, 66 and 99 take this branch even when they also equal the total, and
                // their feedback is the same as the final-count branch.
                SharedPreferences sharedPreferences5 = app.download.Prefs.prefs;
                if (sharedPreferences5 == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                } else if (sharedPreferences5.getBoolean("new_save_vib", true)) {
                    cardView.performHapticFeedback(1);
                    cardView.performHapticFeedback(1);
                    cardView.performHapticFeedback(1);
                }
                SharedPreferences sharedPreferences6 = app.download.Prefs.prefs;
                if (sharedPreferences6 == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                } else if (sharedPreferences6.getBoolean("new_save_sound", true)) {
                    this.completeSound.start();
                }
            }
        } else {
            // The count already equals the total, so currentCount is left as it is and the refresh
            // below shows the same full value on the new page's behalf.
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        }
        // Runs after either branch so the display always matches currentCount; for example count 5
        // of total 33 sets progress 5 and the text "5/33".
        circularProgressIndicator.setProgress(azkarFragment.currentCount);
        textView.setText(azkarFragment.currentCount + "/" + azkarFragment.totalCount);
    }
}
