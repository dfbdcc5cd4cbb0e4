/*
 * Rebinds the fragment's views into the stored view whenever the dialog this listener is attached
 * to closes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.garreren.azkar.ui.zekr.AzkarFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {
    
    public final AzkarFragment fragment; 
    public final View view; 

    
    public DismissListener(AzkarFragment fragment, View view) { 
    
this.fragment = fragment; 
this.view = view; 
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = AzkarFragment.DEFAULT_PAGE;
        // An OnDismissListener fires on every dismissal, whether by a button, a back press or a
        // touch outside.
        this.fragment.bindViews(this.view);
    } 
    
}
