/*
 * On the dialog's confirm button, saves the font index held in the shared IntRef under
 * font_family. It then sets the pager adapter again so the pages are rebuilt with the new font.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.viewpager2.widget.ViewPager2;

import app.garreren.azkar.ui.zekr.AzkarFragment;

public final class FontConfirmListener implements DialogInterface.OnClickListener {
    
    public final kotlin.jvm.internal.Ref.IntRef name; 
    public final ViewPager2 viewPager; 
    public final ZekrPagerAdapter adapter; 

    
    public FontConfirmListener(kotlin.jvm.internal.Ref.IntRef name, ViewPager2 viewPager, ZekrPagerAdapter adapter) { 
    
this.name = name; 
this.viewPager = viewPager; 
this.adapter = adapter; 
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AzkarFragment.DEFAULT_PAGE;
        // The index comes from the choice listener and not from the argument i, which identifies
        // the pressed button.
        int i3 = this.name.element;
        SharedPreferences sharedPreferences = app.download.Prefs.prefs;
        // Prefs.prefs must be set up at app start; while it is null the click throws and no font
        // is saved.
        if (sharedPreferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("font_family", i3);
        // apply updates the in-memory preferences at once and writes to disk later, so the adapter
        // set below already reads the new index.
        edit.apply();
        this.viewPager.setAdapter(this.adapter);
    } 
    
}
