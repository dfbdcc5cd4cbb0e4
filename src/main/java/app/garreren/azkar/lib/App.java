package app.garreren.azkar.lib;

import a3.AdSdk;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.g30;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.w20;

import f.AppCompatDelegate;

import g7.AdsConfig;
import g7.AdsInitCallback;
import g7.AdsManager;
import g7.BackgroundInitTask;
import g7.SecondaryInitTask;

import l0.LocaleListCompat;

import lc.Intrinsics;

import na.FirebaseApp;

import app.download.AppStartListener;
import app.download.Prefs;

import sa.FirebaseCrashlytics;

import t8.Initializer;

import x7.ConfigException;
import x7.InitException;

/**
 * Application that applies the stored theme and language both at start-up and again on every
 * configuration change.
 */
public final class App extends Application {
    public static final int defaultTheme = 0;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Needs Prefs.prefs to be set by onCreate already, otherwise this throws.
        Intrinsics.e(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        SharedPreferences sharedPreferences = Prefs.prefs;
        if (sharedPreferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // A stored "themez" of 1 or 2 is passed through as is; any other value, including the
        // default 0, gives -1.
        int i = 1;
        int i2 = sharedPreferences.getInt("themez", 0);
        if (i2 != 1) {
            i = 2;
            if (i2 != 2) {
                i = -1;
            }
        }
        AppCompatDelegate.setDefaultNightMode(i);
        SharedPreferences sharedPreferences2 = Prefs.prefs;
        if (sharedPreferences2 != null) {
            // Falls back to "en" when no language code has been stored.
            String string = sharedPreferences2.getString("language_code", "en");
            Intrinsics.b(string);
            LocaleListCompat b = LocaleListCompat.forLanguageTags(string);
            Intrinsics.d(b, "forLanguageTags(code)");
            AppCompatDelegate.setApplicationLocales(b);
            return;
        }
        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        String packageName;
        AppStartListener listener = new AppStartListener();
        AdsManager adsManager = AdsManager.getInstance();
        // Only the caller that finds the SDK neither started nor done runs the initialisation, outside the first lock
        boolean startInit = false;
        synchronized (adsManager.lock) {
            // A second caller while initialisation is running is only queued and is notified with
            // the other pending listeners.
            if (adsManager.initStarted) {
                adsManager.pendingListeners.add(listener);
            } else {
                if (adsManager.initDone) {
                    // This caller's listener is not queued here; only listeners already pending
                    // are flushed.
                    adsManager.flushPending();
                } else {
                    adsManager.initStarted = true;
                    adsManager.pendingListeners.add(listener);
                    startInit = true;
                }
            }
        }
        if (startInit) {
            // initLock keeps this block from overlapping with other initialisation work guarded by
            // the same lock.
            synchronized (adsManager.initLock) {
                try {
                    adsManager.attachContext(this);
                    adsManager.adService.t3(new AdsInitCallback(adsManager));
                    adsManager.adService.N1(new st());
                    adsManager.adSettings.getClass();
                    adsManager.adSettings.getClass();
                } catch (RemoteException e) {
                    // A RemoteException is only logged; the thread choice below still runs.
                    g30.h("MobileAdsSettingManager initialization failed", e);
                }
                uj.b(this);
                // Both flags must hold for the background executor; el.b with F8 picks the
                // secondary executor; otherwise initialisation blocks the calling thread.
                if (((Boolean) el.a.d()).booleanValue() && ((Boolean) AdsConfig.instance.flags.a(uj.F8)).booleanValue()) {
                    g30.b("Initializing on bg thread");
                    w20.a.execute(new BackgroundInitTask(adsManager, this));
                } else if (((Boolean) el.b.d()).booleanValue() && ((Boolean) AdsConfig.instance.flags.a(uj.F8)).booleanValue()) {
                    w20.b.execute(new SecondaryInitTask(adsManager, this));
                } else {
                    g30.b("Initializing on calling thread");
                    adsManager.initializeOnCallingThread(this);
                }
            }
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.a();
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) firebaseApp.d.a(FirebaseCrashlytics.class);
        // Without Crashlytics the NullPointerException at the end is thrown, and Prefs.prefs is
        // never assigned.
        if (crashlytics != null) {
            crashlytics.a();
            AdSdk.getInstance().start();

            Throwable th;
            // A ConfigException or InitException is only printed, so start-up continues without
            // it.
            try {
                Initializer.initialize(getApplicationContext());
            } catch (ConfigException e) {
                th = e;
                th.printStackTrace();
            } catch (InitException e) {
                th = e;
                th.printStackTrace();
            }

            packageName = getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                packageName = getPackageName();
            }
            // Mode 0 makes this a private file named after the package plus "_preferences".
            SharedPreferences sharedPreferences = getSharedPreferences(packageName + "_preferences", 0);
            // Must be set before the theme and locale reads below and before any
            // onConfigurationChanged call.
            Prefs.prefs = sharedPreferences;
            if (sharedPreferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            int i = 1;
            int i2 = sharedPreferences.getInt("themez", 0);
            if (i2 != 1) {
                i = 2;
                if (i2 != 2) {
                    i = -1;
                }
            }
            AppCompatDelegate.setDefaultNightMode(i);
            SharedPreferences sharedPreferences2 = Prefs.prefs;
            if (sharedPreferences2 != null) {
                String string = sharedPreferences2.getString("language_code", "en");
                Intrinsics.b(string);
                LocaleListCompat b = LocaleListCompat.forLanguageTags(string);
                Intrinsics.d(b, "forLanguageTags(code)");
                AppCompatDelegate.setApplicationLocales(b);
                return;
            }
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }

        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
