/*
 * Shows a dialog with a number picker for jumping to a page of the pager. The picker is 1-based,
 * ranging from 1 to items.size() and starting at the current item plus one. When the positive
 * button is pressed, PageSelectListener turns the chosen value back into a 0-based position. The
 * negative button uses DismissListener2.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.viewpager2.widget.ViewPager2;

import app.garreren.azkar.R;
import app.garreren.azkar.ui.zekr.AzkarFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GoToPageClickListener implements View.OnClickListener {
    public final AzkarFragment fragment;
    /**
     * Only its size is used here, to bound the picker.
     */
    public final List items;
    public final ViewPager2 viewPager;

    public GoToPageClickListener(AzkarFragment azkarFragment, ArrayList arrayList, ViewPager2 viewPager2) {
        this.fragment = azkarFragment;
        this.items = arrayList;
        this.viewPager = viewPager2;
    }

    @Override
    public final void onClick(View view) {
        int defaultPage = AzkarFragment.DEFAULT_PAGE;
        AzkarFragment azkarFragment = this.fragment;
        Intrinsics.checkNotNullParameter(azkarFragment, "this$0");
        List items = this.items;
        Intrinsics.checkNotNullParameter(items, "$item");
        ViewPager2 viewPager2 = this.viewPager;
        Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
        LayoutInflater layoutInflater = azkarFragment.getLayoutInflater();
        // Inflated with no parent because the dialog takes the view through setView below.
        View inflate = layoutInflater.inflate(R.layout.buttom_number_picker, (ViewGroup) null);
        NumberPicker numberPicker = (NumberPicker) inflate.findViewById(R.id.number_pic);
        numberPicker.setMinValue(1);
        // Example: with 10 items while showing index 3, the picker offers 1 to 10 and starts at 4.
        numberPicker.setMaxValue(items.size());
        numberPicker.setValue(viewPager2.getCurrentItem() + 1);
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(azkarFragment.requireContext());
        builder.setTitle(R.string.gotopage);
        builder.setPositiveButton(azkarFragment.getString(R.string.gotopage), new PageSelectListener(viewPager2, numberPicker));
        builder.setNegativeButton(azkarFragment.getString(R.string.cancel), new DismissListener2());
        builder.setView(inflate);
        builder.show();
    }
}
