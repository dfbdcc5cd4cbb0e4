/*
 * Saves a text size chosen on a seek bar. Progress is cached on every change and at touch start.
 * Only when the touch ends is it written to "new_size_text" and the adapter set again on the
 * pager, so pages are rebuilt once per drag rather than on every step.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final ZekrPagerAdapter adapter;
    /**
     * Latest seek position; it is 0 until the first callback arrives.
     */
    public int progress;
    public final ViewPager2 viewPager;

    public TextSizeSeekListener(ViewPager2 viewPager2, ZekrPagerAdapter zekrPagerAdapter) {
        this.viewPager = viewPager2;
        this.adapter = zekrPagerAdapter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.progress = progress;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.progress = seekBar.getProgress();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        int size = this.progress;
        SharedPreferences sharedPreferences = app.download.Prefs.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("new_size_text", size);
            // The size is stored before the adapter is reset, so pages created by the reset come
            // after the new value is in the preferences.
            edit.apply();
            // Setting the same adapter again makes the pager drop its current pages and create
            // them anew.
            this.viewPager.setAdapter(this.adapter);
            return;
        }
        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
    }
}
