/*
 * Static wrapper around one SharedPreferences instance. prefs must be assigned before any accessor
 * runs, otherwise every call throws a RuntimeException.
 */
package app.download;

import android.content.SharedPreferences;

public final class Prefs {

    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs() {
        if (prefs != null) {
            return prefs;
        } else {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString(key, value);
        // apply() updates memory at once and writes to disk in the background, so no success
        // result comes back.
        edit.apply();
    }

    public static boolean getBoolean2(String key) {
        // A missing key reads as true.
        return getPrefs().getBoolean(key, true);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }
}
