/*
 * Closes out a download on the main thread: for kind 1 or 2 it closes the progress sheet, deletes
 * the zip and shows a short result toast. The caller picks the kind and posts the task.
 */
package app.download;

import android.content.Context;
import android.widget.Toast;

import app.garreren.azkar.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

/**
 * A follow-up posted to the main thread; it ends a download once its zip has been unpacked, or
 * failed to: the progress sheet closes, the zip is removed and kind 1 shows "done", kind 2 "failed".
 */
public final class DownloadFinishTask implements Runnable {
    public final BottomSheetDialog dialog;
    public final File zipFile;
    public final Context context;
    public final int kind;

    public DownloadFinishTask(BottomSheetDialog dialog, File zipFile, Context context, int kind) {
        this.dialog = dialog;
        this.zipFile = zipFile;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind does nothing; the sheet stays open and the zip is kept.
        if (kind == 1 || kind == 2) {
            dialog.dismiss();
            // File.delete returns false rather than throwing when the file is already gone.
            zipFile.delete();
            Toast.makeText(context, kind == 1 ? R.string.download_done : R.string.download_error, Toast.LENGTH_SHORT).show();
        }
    }
}
