/*
 * Refreshes a download's progress text and bar from one progress sample. It changes views, so it
 * is meant to be posted to the main thread.
 */
package app.download;

import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Ref;

public final class ProgressUpdateTask implements Runnable {
    public final Ref.ObjectRef textRef;
    public final long downloaded;
    public final long total;
    public final float percent;
    public final Ref.ObjectRef progressRef;

    public ProgressUpdateTask(Ref.ObjectRef textRef, long downloaded, long total, float percent, Ref.ObjectRef progressRef) {
        this.textRef = textRef;
        this.downloaded = downloaded;
        this.total = total;
        this.percent = percent;
        this.progressRef = progressRef;
    }

    @Override
    public final void run() {
        TextView view = (TextView) textRef.element;
        String downloadedText = AudioDownloader.formatBytes(downloaded);
        String totalText = AudioDownloader.formatBytes(total);
        // The cast truncates, so 42.9 becomes 42 for both the label and the bar.
        int progress = (int) percent;
        // The text reads downloaded size, a slash, total size, five spaces, then the percent.
        view.setText(downloadedText + "/" + totalText + "     " + progress + "%");
        ((LinearProgressIndicator) progressRef.element).setProgress(progress);
    }
}
