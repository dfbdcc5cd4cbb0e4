/*
 * Stores the index of the font item tapped in a choice dialog in a shared IntRef, for a confirm
 * handler holding the same IntRef to save.
 */
package app.listeners;

import android.content.DialogInterface;

import app.garreren.azkar.ui.zekr.AzkarFragment;

public final class FontChoiceListener implements DialogInterface.OnClickListener {
    
    /**
     * Nothing is persisted here; the choice lives only in this shared holder until it is
     * confirmed.
     */
    public final kotlin.jvm.internal.Ref.IntRef name; 

    
    public FontChoiceListener(kotlin.jvm.internal.Ref.IntRef name) { 
    
this.name = name; 
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AzkarFragment.DEFAULT_PAGE;
        // remember the selected item index
        this.name.element = i;
    } 
    
}
