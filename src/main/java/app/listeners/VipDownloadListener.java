/*
 * Gates the high-quality audio download on the vip_bool preference. Users without it get a
 * purchase dialog, and users with it start the azkar_high.zip download.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.download.AudioDownloader;
import app.garreren.azkar.ui.zekr.AzkarFragment;
import app.ui.listeners.BuyFragment;

public final class VipDownloadListener implements View.OnClickListener {
    
    public final AzkarFragment fragment; 
    public final Context context; 

    
    public VipDownloadListener(AzkarFragment fragment, Context context) { 
    
this.fragment = fragment; 
this.context = context; 
    }

    @Override
    public final void onClick(View view) {
        int i = AzkarFragment.DEFAULT_PAGE;
        SharedPreferences sharedPreferences = app.download.Prefs.prefs;
        if (sharedPreferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        } else if (!sharedPreferences.getBoolean("vip_bool", false)) {
            BuyFragment buyFragment = new BuyFragment();
            buyFragment.setArguments(new Bundle());
            // Shown through the activity's fragment manager with an empty tag and an empty
            // argument bundle.
            buyFragment.show(this.fragment.requireActivity().getSupportFragmentManager(), "");
        } else {
            // No local file is checked first, unlike the standard download, so every click by a
            // VIP user calls download.
            AudioDownloader.download(this.context, "azkar_high.zip");
        }
    } 
    
}
