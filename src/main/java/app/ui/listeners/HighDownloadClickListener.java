/*
 * Downloads azkar_high.zip only if the vip_bool preference is set; otherwise it shows a
 * BuyFragment dialog in its place.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.download.AudioDownloader;
import app.download.Prefs;
import app.garreren.azkar.ui.home.HomeFragment;

public final class HighDownloadClickListener implements View.OnClickListener {

    public final HomeFragment that;

    public HighDownloadClickListener(HomeFragment fragment) {
        this.that = fragment;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences preferences = Prefs.prefs;
        // Prefs.prefs is a static that must be set at app startup; if it is still null here, that
        // is treated as a setup error and thrown.
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // A missing key reads as false, so until vip_bool is stored the click always opens the
        // purchase dialog.
        if (!preferences.getBoolean("vip_bool", false)) {
            BuyFragment dialog = new BuyFragment();
            Bundle args = new Bundle();
            dialog.setArguments(args);
            dialog.show(that.requireActivity().getSupportFragmentManager(), "");
        } else {
            AudioDownloader.download(that.requireContext(),"azkar_high.zip");
        }
    }
}
