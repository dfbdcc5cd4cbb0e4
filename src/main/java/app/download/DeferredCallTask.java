/*
 * Bundles one of two deferred calls into a Runnable so it can be posted to a handler. Each
 * constructor fixes kind and packs its four arguments into the untyped slots, and run() casts them
 * back by the same slot layout. Kind 0 shows a link notification through FirebaseMessaging. Kind 1
 * reports an upstream discard to an ExoPlayer media source listener.
 */
package app.download;

import app.garreren.azkar.lib.FirebaseMessaging;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;

public final class DeferredCallTask implements Runnable {

    // Selects which of the two deferred calls run() performs.
    public final int kind;

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public DeferredCallTask(String str, FirebaseMessaging service, String action, String data) {
        this.kind = 0;
        this.firstArg = str;
        // The service goes in fourthArg rather than in argument order, and run() reads it from
        // there, so both layouts must stay matched.
        this.fourthArg = service;
        this.secondArg = action;
        this.thirdArg = data;
    }

    public DeferredCallTask(MediaSourceEventListener.EventDispatcher listenerInfo, MediaSourceEventListener dispatcher, MediaSource.MediaPeriodId mediaPeriod, MediaLoadData loadData) {
        this.kind = 1;
        this.firstArg = listenerInfo;
        this.secondArg = dispatcher;
        this.thirdArg = mediaPeriod;
        this.fourthArg = loadData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging.Companion.showLinkNotification((String) this.firstArg, (FirebaseMessaging) this.fourthArg, (String) this.secondArg, (String) this.thirdArg);
                return;
            // Any kind other than 0 lands here, and only the second constructor sets 1.
            default:
                MediaSourceEventListener.EventDispatcher listenerInfo = (MediaSourceEventListener.EventDispatcher) this.firstArg;
                MediaSourceEventListener dispatcher = (MediaSourceEventListener) this.secondArg;
                MediaSource.MediaPeriodId mediaPeriod = (MediaSource.MediaPeriodId) this.thirdArg;
                MediaLoadData loadData = (MediaLoadData) this.fourthArg;
                dispatcher.onUpstreamDiscarded(listenerInfo.windowIndex, mediaPeriod, loadData);
        }
    }
}
