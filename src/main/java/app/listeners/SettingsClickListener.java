/*
 * Builds a new bottom-sheet settings dialog on each click. It seeds four switches (sound,
 * vibration, noor, tashkil) from stored booleans and a text-size seek bar from "new_size_text",
 * then attaches their listeners. The sound and vibration toggles get the dialog, while the noor
 * and tashkil toggles and the seek bar also get the pager and adapter. The font row opens
 * FontPickerClickListener. The listeners are attached only after the initial states are set, so
 * seeding the controls does not fire them.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import app.garreren.azkar.R;
import app.garreren.azkar.ui.zekr.AzkarFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final AzkarFragment fragment;
    public final ZekrPagerAdapter adapter;
    public final ViewPager2 viewPager;

    public SettingsClickListener(AzkarFragment fragment2, ViewPager2 viewPager2, ZekrPagerAdapter zekrPagerAdapter) {
        this.fragment = fragment2;
        this.viewPager = viewPager2;
        this.adapter = zekrPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        AzkarFragment azkarFragment = this.fragment;
        ViewPager2 viewPager2 = this.viewPager;
        ZekrPagerAdapter zekrPagerAdapter = this.adapter;
        int defaultPage = AzkarFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(azkarFragment, "this$0");
        Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
        Intrinsics.checkNotNullParameter(zekrPagerAdapter, "$adapter");
        Context context = azkarFragment.requireContext();
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView((int) R.layout.bottom_setting);
        SwitchMaterial noorSwitch = (SwitchMaterial) dialog.findViewById(R.id.btn_noor);
        SwitchMaterial tashkilSwitch = (SwitchMaterial) dialog.findViewById(R.id.btn_trans);
        SwitchMaterial vibrationSwitch = (SwitchMaterial) dialog.findViewById(R.id.btn_vib);
        SwitchMaterial soundSwitch = (SwitchMaterial) dialog.findViewById(R.id.btn_sound);
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekbar_txt_size);
        CardView searchCard = (CardView) dialog.findViewById(R.id.search);
        View fontSort = dialog.findViewById(R.id.font_sort);
        // Each checkNotNull throws if the layout has no view with that id, so a layout change
        // shows up here rather than as a later NullPointerException.
        Intrinsics.checkNotNull(fontSort);
        fontSort.setOnClickListener(new FontPickerClickListener(context, azkarFragment, viewPager2, zekrPagerAdapter));
        Intrinsics.checkNotNull(soundSwitch);
        soundSwitch.setChecked(app.download.Prefs.getBoolean2("new_save_sound"));
        Intrinsics.checkNotNull(vibrationSwitch);
        vibrationSwitch.setChecked(app.download.Prefs.getBoolean2("new_save_vib"));
        Intrinsics.checkNotNull(noorSwitch);
        noorSwitch.setChecked(app.download.Prefs.getBoolean2("new_save_noor"));
        Intrinsics.checkNotNull(tashkilSwitch);
        tashkilSwitch.setChecked(app.download.Prefs.getBoolean2("new_save_tashkil"));
        soundSwitch.setOnCheckedChangeListener(new SoundToggleListener(dialog));
        vibrationSwitch.setOnCheckedChangeListener(new VibrationToggleListener(dialog));
        noorSwitch.setOnCheckedChangeListener(new NoorToggleListener(viewPager2, zekrPagerAdapter, dialog));
        tashkilSwitch.setOnCheckedChangeListener(new TashkilToggleListener(viewPager2, zekrPagerAdapter, dialog));
        Intrinsics.checkNotNull(seekBar);
        // The bar runs from 0 to 40, and the stored size defaults to 8 when none has been saved.
        seekBar.setMax(40);
        seekBar.setProgress(app.download.Prefs.getPrefs().getInt("new_size_text", 8));
        seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(viewPager2, zekrPagerAdapter));
        dialog.show();
    }
}
