/*
 * Fetches a bitmap from imageUri with a blocking Glide load and stores it as the service's large
 * icon. It then posts a plain title-and-message notification to handler, so the waiting happens
 * off the handler's thread.
 */
package app.download;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import app.garreren.azkar.lib.FirebaseMessaging;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.Glide;

public final class LargeIconShowTask implements Runnable {

    public final Uri imageUri;
    public final FirebaseMessaging service;
    public final Handler handler;

    public final String title;
    public final String message;

    public LargeIconShowTask(FirebaseMessaging service, Uri imageUri, Handler handler, String title, String message) {
        this.service = service;
        this.imageUri = imageUri;
        this.handler = handler;
        this.title = title;
        this.message = message;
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
        String title = this.title;
        String message = this.message;
        handler.post(() -> FirebaseMessaging.Companion.showNotification(service, title, message));
    }
}
