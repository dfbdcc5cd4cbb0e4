/*
 * Positive-button handler for the go-to-page dialog: reads the picker's 1-based value and moves
 * the pager to the matching 0-based position with no scroll animation.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import androidx.viewpager2.widget.ViewPager2;

import app.garreren.azkar.ui.zekr.AzkarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PageSelectListener implements android.content.DialogInterface.OnClickListener {
    public final NumberPicker $picker;
    public final ViewPager2 $viewPager;

    public PageSelectListener(ViewPager2 viewPager2, NumberPicker numberPicker) {
        this.$viewPager = viewPager2;
        this.$picker = numberPicker;
    }

    @Override
    public final void onClick(DialogInterface alert, int which) {
        int defaultPage = AzkarFragment.DEFAULT_PAGE;
        ViewPager2 viewPager2 = this.$viewPager;
        Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
        // The picker is read only when the button is pressed, so it holds the user's last choice;
        // a value of 4 becomes position 3.
        int value = this.$picker.getValue() - 1;
        viewPager2.setCurrentItem(value, false);
    }
}
