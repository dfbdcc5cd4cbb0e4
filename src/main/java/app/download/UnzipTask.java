/*
 * Extracts a downloaded archive and reports the outcome on handler's thread, so run() can sit on a
 * worker thread. Output paths are built by plain string concatenation of location and entry name,
 * so location must end with a separator. For example, location "/x/audio/" and entry "a/b.mp3"
 * give "/x/audio/a/b.mp3".
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;


/**
 * Extracts every entry of zipFile under location, then posts a DownloadFinishTask to handler:
 * kind 1 when extraction succeeded, kind 2 when it failed.
 */
public final class UnzipTask implements Runnable {

    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public final File zipFile;
    public final String location;
    public final Handler handler;
    public final Context context;

    public UnzipTask(File zipFile, String location, Handler handler, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, Context context) {
        this.zipFile = zipFile;
        this.location = location;
        this.handler = handler;
        this.bottomSheetDialog = bottomSheetDialog;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            FileInputStream stream = new FileInputStream(zipFile);
            ZipInputStream zipStream = new ZipInputStream(stream);
            while (true) {
                // A null entry means the archive is exhausted, and this is the only normal exit
                // from the loop.
                ZipEntry nextEntry = zipStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                Log.v("Decompress", "Unzipping " + nextEntry.getName());
                if (nextEntry.isDirectory()) {
                    File file = new File(location + nextEntry.getName());
                    String canonicalPath = file.getCanonicalPath();
                    if (!canonicalPath.startsWith(location)) {
                        throw new FileNotFoundException("Invalid path");
                    }
                    if (!file.isDirectory()) {
                        file.mkdirs();
                    }
                    continue;
                }
                // Reject file entries that resolve outside the target folder.
                File outFile = new File(location + nextEntry.getName());
                // The canonical target must lie below the canonical folder plus a separator. An
                // entry "../b.mp3" resolves beside the folder and fails here, which ends
                // extraction with the failure report.
                if (!outFile.getCanonicalPath().startsWith(new File(location).getCanonicalPath() + File.separator)) {
                    throw new FileNotFoundException("Invalid path");
                }
                // FileOutputStream needs the parent folder to exist. A file entry inside a folder
                // that has no earlier directory entry and is not already on disk throws here.
                FileOutputStream outputStream = new FileOutputStream(location + nextEntry.getName());
                byte[] buffer = new byte[8192];
                while (true) {
                    // read() returns -1 at the end of the current entry, not at the end of the
                    // archive.
                    int read = zipStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.close();
                zipStream.closeEntry();
            }
            zipStream.close();
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
            // Entries written before the error stay on disk, and only the failure kind is
            // reported.
            handler.post(new DownloadFinishTask(bottomSheetDialog, zipFile, context, 2));
            return;
        }
        handler.post(new DownloadFinishTask(bottomSheetDialog, zipFile, context, 1));
    }
}
