// Stand-in for Firebase Crashlytics (the crash service can't run here): there is nothing to send.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing, whereas Crashlytics uploads any stored crash reports.
     */
    public void sendUnsentReports() {
    }
}
