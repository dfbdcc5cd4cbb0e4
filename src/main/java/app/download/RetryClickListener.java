/*
 * Dialog button listener that reruns AudioDownloader.download with the stored context and name,
 * ignoring which dialog or button fired.
 */
package app.download;

import android.content.Context;
import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String name;

    public RetryClickListener(Context context, String str) {
        this.context = context;
        this.name = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AudioDownloader.download(context, name);
    }
}
