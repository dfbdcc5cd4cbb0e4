/*
 * When its dialog is cancelled, stops the running Fuel download and removes the partly written
 * target file.
 */
package app.download;

import android.content.DialogInterface;

import java.io.File;

public final class CancelDownloadListener implements DialogInterface.OnCancelListener {

    public final com.github.kittinunf.fuel.core.requests.CancellableRequest download;
    public final File file;

    public CancelDownloadListener(com.github.kittinunf.fuel.core.requests.CancellableRequest download, File file) {
        this.download = download;
        this.file = file;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The request is cancelled before the file is removed, and a missing file is simply
        // skipped.
        download.cancel();
        if (file.exists()) {
            file.delete();
        }
    }
}
