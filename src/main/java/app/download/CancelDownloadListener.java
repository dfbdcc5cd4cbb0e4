package app.download;

import android.content.DialogInterface;

import java.io.File;

public final class CancelDownloadListener implements DialogInterface.OnCancelListener {

    public final f4.a_2 download;
    public final File file;

    public CancelDownloadListener(f4.a_2 download, File file) {
        this.download = download;
        this.file = file;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancels download.w, passing true, and only then deletes the file if it exists.
        download.w.cancel(true);
        if (file.exists()) {
            file.delete();
        }
    }
}
