/*
 * Opens a single-choice dialog listing five font names, with the entry at the stored "font_family"
 * index pre-checked. One IntRef holder per dialog is handed both to FontChoiceListener for list
 * taps and to FontConfirmListener for the OK button, together with the pager and adapter. Cancel
 * is handled by DismissListener2. The preferences helper must be built before a click, or a
 * RuntimeException is thrown.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.garreren.azkar.R;
import app.garreren.azkar.ui.zekr.AzkarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FontPickerClickListener implements View.OnClickListener {
    public final AzkarFragment fragment;
    public final ZekrPagerAdapter adapter;
    public final ViewPager2 viewPager;
    public final Context context;

    public FontPickerClickListener(Context context2, AzkarFragment fragment2, ViewPager2 viewPager2, ZekrPagerAdapter zekrPagerAdapter) {
        this.context = context2;
        this.fragment = fragment2;
        this.viewPager = viewPager2;
        this.adapter = zekrPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        AzkarFragment azkarFragment = this.fragment;
        ViewPager2 viewPager2 = this.viewPager;
        ZekrPagerAdapter zekrPagerAdapter = this.adapter;
        int defaultPage = AzkarFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(azkarFragment, "this$0");
        Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
        Intrinsics.checkNotNullParameter(zekrPagerAdapter, "$adapter");
        SharedPreferences sharedPreferences = app.download.Prefs.prefs;
        // The first read's result is discarded; its null check only decides whether the dialog is
        // built or the exception at the end is thrown.
        if (sharedPreferences != null) {
            sharedPreferences.getInt("font_family", 0);
            // The stored font_family is used as a position in this array, so reordering or
            // inserting entries changes which name appears checked for a saved value.
            String[] fonts = {"kitab", "amiri", "alqalam", "lateef", "me_quran"};
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
            builder.setTitle(azkarFragment.getString(R.string.font));
            builder.setCancelable(true);
            SharedPreferences sharedPreferences2 = app.download.Prefs.prefs;
            if (sharedPreferences2 == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            int checkedFont = sharedPreferences2.getInt("font_family", 0);
            // Created anew on each click, so every dialog has its own holder, shared by the choice
            // and confirm listeners.
            kotlin.jvm.internal.Ref.IntRef selection = new kotlin.jvm.internal.Ref.IntRef();
            CharSequence[] items = (CharSequence[]) fonts;
            FontChoiceListener choiceListener = new FontChoiceListener(selection);
            // single-choice list of fonts with the saved one checked
            builder.setSingleChoiceItems(items, checkedFont, choiceListener);
            builder.setPositiveButton(azkarFragment.getString(R.string.ok), new FontConfirmListener(selection, viewPager2, zekrPagerAdapter));
            builder.setNegativeButton(azkarFragment.getString(R.string.cancel), new DismissListener2());
            builder.show();
            return;
        }
        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
    }
}
