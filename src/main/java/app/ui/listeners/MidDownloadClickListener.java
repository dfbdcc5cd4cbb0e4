/*
 * Downloads azkar_mid.zip unless the audio seems to be present already, in which case it only
 * shows the download-done toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.download.AudioDownloader;
import app.garreren.azkar.R;
import app.garreren.azkar.ui.home.HomeFragment;

import java.io.File;

public final class MidDownloadClickListener implements View.OnClickListener {

    public final HomeFragment that;

    public MidDownloadClickListener(HomeFragment fragment) {
        this.that = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Whether 001.ogg exists in the app's private files directory is the only test for an
        // earlier download.
        File file = new File(that.requireContext().getFilesDir(), "001.ogg");
        if (!file.exists()) {
            AudioDownloader.download(that.requireContext(),"azkar_mid.zip");
        } else {
            Toast toast = Toast.makeText(that.getContext(), R.string.download_done, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
