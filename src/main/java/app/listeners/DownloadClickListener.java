/*
 * Handles the standard download button in a bottom sheet. If the first audio file is absent from
 * internal storage, it starts downloading the archive. Otherwise it shows a done message and
 * closes the sheet.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.download.AudioDownloader;
import app.garreren.azkar.R;
import app.garreren.azkar.ui.zekr.AzkarFragment;

import java.io.File;

public final class DownloadClickListener implements View.OnClickListener {
    
    public final AzkarFragment fragment; 
    public final Context context; 
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog; 

    
    public DownloadClickListener(AzkarFragment fragment, Context context, com.google.android.material.bottomsheet.BottomSheetDialog dialog) { 
    
this.fragment = fragment; 
this.context = context; 
this.dialog = dialog; 
    }

    @Override
    public final void onClick(View view) {
        int i = AzkarFragment.DEFAULT_PAGE;
        // Only 001.ogg is checked, so its presence alone counts as a finished download.
        File file = new File(this.fragment.requireContext().getFilesDir(), "001.ogg");
        if (!file.exists()) {
            AudioDownloader.download(this.fragment.requireContext(), "azkar_mid.zip");
        } else {
            // Duration 0 is Toast.LENGTH_SHORT. The sheet is dismissed only in this branch and
            // stays open while a download starts.
            Toast.makeText(this.context, R.string.download_done, 0).show();
            this.dialog.dismiss();
        }
    }
    
}
