package app.download;

import app.garreren.azkar.lib.FirebaseMessaging;

import z5.b0_2;
import z5.s_2;
import z5.v_2;

/**
 * One Runnable for two different calls; each constructor sets kind, and run() casts the four
 * Object fields back to what that constructor stored.
 */
public final class DeferredCallTask implements Runnable {

    // Selects which of the two deferred calls run() performs.
    public final int kind;

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * service goes into fourthArg, action into secondArg and data into thirdArg; case 0 reads them
     * back in that layout.
     */
    public DeferredCallTask(String str, FirebaseMessaging service, String action, String data) {
        this.kind = 0;
        this.firstArg = str;
        this.fourthArg = service;
        this.secondArg = action;
        this.thirdArg = data;
    }

    public DeferredCallTask(b0_2.a_2 listenerInfo, b0_2 dispatcher, v_2.b_2 mediaPeriod, s_2 loadData) {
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
                FirebaseMessaging.postLargeIconNotification((String) this.firstArg, (FirebaseMessaging) this.fourthArg, (String) this.secondArg, (String) this.thirdArg);
                return;
            // Any kind other than 0 is treated as the b0_2 form.
            default:
                b0_2.a_2 listenerInfo = (b0_2.a_2) this.firstArg;
                b0_2 dispatcher = (b0_2) this.secondArg;
                v_2.b_2 mediaPeriod = (v_2.b_2) this.thirdArg;
                s_2 loadData = (s_2) this.fourthArg;
                dispatcher.d0(listenerInfo.a, mediaPeriod, loadData);
        }
    }
}
