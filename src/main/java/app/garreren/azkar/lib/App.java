/*
 * Sets up the application process at start: initializes mobile ads and Crashlytics, starts AdSdk
 * and the Initializer, then opens the app's shared preferences and stores them in Prefs.prefs.
 * From those preferences it applies the saved night mode and app locale, and
 * onConfigurationChanged applies both again after every configuration change. Prefs.prefs is the
 * shared state linking the two methods, so onCreate must have assigned it before
 * onConfigurationChanged runs, or that method throws.
 */
package app.garreren.azkar.lib;

import a3.AdSdk;

import com.google.android.gms.ads.MobileAds;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;


import androidx.appcompat.app.AppCompatDelegate;


import androidx.core.os.LocaleListCompat;

import kotlin.jvm.internal.Intrinsics;


import app.download.AppStartListener;
import app.download.Prefs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import t8.Initializer;

import x7.ConfigException;
import x7.InitException;

public final class App extends Application {
    public static final int defaultTheme = 0;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        SharedPreferences sharedPreferences = Prefs.prefs;
        // Prefs.prefs is only assigned in onCreate; reaching here with it null throws instead of
        // falling back to default theme or locale.
        if (sharedPreferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // Maps the stored "themez" value to an AppCompatDelegate mode: 1 stays 1 (night mode off),
        // 2 stays 2 (night mode on), and anything else, including the default 0, becomes -1
        // (follow the system).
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
            // A missing "language_code" falls back to "en"; the tag list is parsed and set as the
            // app-wide locale list.
            String string = sharedPreferences2.getString("language_code", "en");
            Intrinsics.checkNotNull(string);
            LocaleListCompat b = LocaleListCompat.forLanguageTags(string);
            Intrinsics.checkNotNullExpressionValue(b, "forLanguageTags(code)");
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
        // Completion of ads initialization is reported to the AppStartListener.
        MobileAds.initialize(this, listener);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // A null Crashlytics instance skips this whole block and ends start-up with the
        // NullPointerException at the end of the method.
        if (crashlytics != null) {
            crashlytics.sendUnsentReports();
            AdSdk.getInstance().start();

            Throwable th;
            // Failures of either Initializer exception type are only printed; start-up continues
            // with preferences, theme and locale.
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
            // Mode 0 is Context.MODE_PRIVATE; the file name is the package name plus
            // "_preferences", and it must be stored in Prefs.prefs before anything reads it.
            SharedPreferences sharedPreferences = getSharedPreferences(packageName + "_preferences", 0);
            Prefs.prefs = sharedPreferences;
            if (sharedPreferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            // Same mapping as in onConfigurationChanged, e.g. a stored 2 gives night mode on and a
            // stored 5 gives follow-system.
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
                Intrinsics.checkNotNull(string);
                LocaleListCompat b = LocaleListCompat.forLanguageTags(string);
                Intrinsics.checkNotNullExpressionValue(b, "forLanguageTags(code)");
                AppCompatDelegate.setApplicationLocales(b);
                return;
            }
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }

        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
