package app.download;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import app.garreren.azkar.lib.FirebaseMessaging;

import java.util.concurrent.ExecutionException;

import z3.e;

/**
 * Same image load as LargeIconNotifyTask, but the follow-up calls showLargeIconNotification
 * directly with title and message.
 */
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
        int id = FirebaseMessaging.notificationId;
        FirebaseMessaging service = this.service;
        Handler handler = this.handler;
        try {
            com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.e(service);
            com.bumptech.glide.n_2 request = new com.bumptech.glide.n_2<>(requestManager.t, requestManager, Bitmap.class, requestManager.u)
                    .q(com.bumptech.glide.o_2.D).u(imageUri);
            v3.f_2 target = new v3.f_2<>();
            request.t(target, target, request, e.b);
            // If the load fails, the exception is only printed and largeIcon is left unchanged.
            service.largeIcon = (Bitmap) target.get();
        } catch (ExecutionException | InterruptedException e1) {
            e1.printStackTrace();
        }
        // Copied to locals so the lambda captures the strings; the post runs whether or not the
        // load succeeded.
        String title = this.title;
        String message = this.message;
        handler.post(() -> FirebaseMessaging.showLargeIconNotification(service, title, message));
    }
}
