package app.download;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import app.garreren.azkar.lib.FirebaseMessaging;

import java.util.concurrent.ExecutionException;

import z3.e;

/**
 * Loads the image at imageUri into service.largeIcon, then posts a DeferredCallTask with the three
 * strings to handler.
 */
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
        int id = FirebaseMessaging.notificationId;
        FirebaseMessaging service = this.service;
        Handler handler = this.handler;
        try {
            com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.e(service);
            com.bumptech.glide.n_2 request = new com.bumptech.glide.n_2<>(requestManager.t, requestManager, Bitmap.class, requestManager.u)
                    .q(com.bumptech.glide.o_2.D).u(imageUri);
            v3.f_2 target = new v3.f_2<>();
            // get() waits for the load result; on ExecutionException or InterruptedException the
            // assignment is skipped and largeIcon keeps its previous value.
            request.t(target, target, request, e.b);
            service.largeIcon = (Bitmap) target.get();
        } catch (ExecutionException | InterruptedException e1) {
            e1.printStackTrace();
        }
        // This post happens even after a failed load.
        handler.post(new DeferredCallTask(this.titleText, service, this.contentText, this.subText));
    }
}
