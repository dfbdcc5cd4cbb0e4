/*
 * Loads a notification's large icon from a URI, then shows a link notification on the handler's
 * thread. The Glide future's get() blocks until the bitmap is ready, so run() belongs on a
 * background thread, while the display step is posted through handler.
 */
package app.download;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import app.garreren.azkar.lib.FirebaseMessaging;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.Glide;

public final class LargeIconNotifyTask implements Runnable {
    public final Uri imageUri;
    public final FirebaseMessaging service;
    public final Handler handler;

    public final String titleText;
    public final String contentText;
    public final String subText;

    public LargeIconNotifyTask(FirebaseMessaging service, Uri imageUri, Handler handler, String titleText, String contentText, String subText) {
        this.service = service;
        this.imageUri = imageUri;
        this.handler = handler;
        this.titleText = titleText;
        this.contentText = contentText;
        this.subText = subText;
    }

    @Override
    public final void run() {
        Uri imageUri = this.imageUri;
        int id = this.service.getNotificationId();
        FirebaseMessaging service = this.service;
        Handler handler = this.handler;
        try {
            service.setLargeIcon(Glide.with(service).asBitmap().load(imageUri).submit().get());
        } catch (ExecutionException | InterruptedException e1) {
            e1.printStackTrace();
        }
        handler.post(new DeferredCallTask(this.titleText, service, this.contentText, this.subText));
    }
}
