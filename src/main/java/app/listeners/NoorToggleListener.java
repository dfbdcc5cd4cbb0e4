/*
 * Saves the switch state under new_save_noor, sets the ViewPager2 adapter again so its pages are
 * rebuilt, then closes the bottom sheet.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.viewpager2.widget.ViewPager2;

import app.garreren.azkar.ui.zekr.AzkarFragment;

public final class NoorToggleListener implements CompoundButton.OnCheckedChangeListener {
    
    public final ViewPager2 viewPager; 
    public final ZekrPagerAdapter adapter; 
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog; 

    
    public NoorToggleListener(ViewPager2 viewPager, ZekrPagerAdapter adapter, com.google.android.material.bottomsheet.BottomSheetDialog dialog) { 
    
this.viewPager = viewPager; 
this.adapter = adapter; 
this.dialog = dialog; 
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = AzkarFragment.DEFAULT_PAGE;
        // z is the new checked state. The two branches differ only in the value stored, and the
        // key is always written, never removed.
        if (z) {
            SharedPreferences sharedPreferences = app.download.Prefs.prefs;
            // A null Prefs.prefs throws before anything is stored, the pager reset or the sheet
            // closed.
            if (sharedPreferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("new_save_noor", true);
            // apply makes the value readable in memory at once, so the pages rebuilt below see it.
            edit.apply();
        } else {
            SharedPreferences sharedPreferences2 = app.download.Prefs.prefs;
            if (sharedPreferences2 == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            edit2.putBoolean("new_save_noor", false);
            edit2.apply();
        }
        // re-set the adapter so the pages are redrawn with the new setting
        this.viewPager.setAdapter(this.adapter);
        // Runs last, so the sheet closes only if the write and the adapter reset did not throw.
        this.dialog.dismiss();
    } 
    
}
