package app.listeners;

import android.content.DialogInterface;

import app.garreren.azkar.ui.zekr.AzkarFragment;

/**
 * Only records the choice; nothing is saved until FontConfirmListener runs.
 */
public final class FontChoiceListener implements DialogInterface.OnClickListener {
    
    public final lc.r_2 name; 

    
    public FontChoiceListener(lc.r_2 name) { 
    
this.name = name; 
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AzkarFragment.DEFAULT_PAGE;
        // remember the selected item index
        this.name.t = i;
    } 
    
}
