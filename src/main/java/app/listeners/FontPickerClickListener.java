package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertController;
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
        SharedPreferences sharedPreferences = s2.f_2.a;
        if (sharedPreferences != null) {
            sharedPreferences.getInt("font_family", 0);
            String[] fonts = {"kitab", "amiri", "alqalam", "lateef", "me_quran"};
            m9.b_2 builder = new m9.b_2(context);
            builder.setTitle(azkarFragment.o(R.string.font));
            AlertController.b_2 params = builder.a;
            params.j = true;
            SharedPreferences sharedPreferences2 = s2.f_2.a;
            if (sharedPreferences2 == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            int checkedFont = sharedPreferences2.getInt("font_family", 0);
            lc.r_2 selection = new lc.r_2();
            CharSequence[] items = (CharSequence[]) fonts;
            FontChoiceListener choiceListener = new FontChoiceListener(selection);
            // single-choice list of fonts with the saved one checked
            params.l = items;
            params.n = choiceListener;
            params.q = checkedFont;
            params.p = true;
            builder.c(azkarFragment.o(R.string.ok), new FontConfirmListener(selection, viewPager2, zekrPagerAdapter));
            builder.b(azkarFragment.o(R.string.cancel), new DismissListener2());
            builder.a();
            return;
        }
        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
    }
}
