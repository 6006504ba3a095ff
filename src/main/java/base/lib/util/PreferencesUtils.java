/*
 * Gives the app one path to its preferences: getString, saveString and getBoolean all go through
 * getAppSharedPreferences, the default file, while getFilterSharedPreferences opens the separate
 * file.
 */
package base.lib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import base.lib.base.BaseApplication;

/**
 * Values live in the app's default preferences; the filter preferences are the separate
 * "Myprefs" file.
 */
public class PreferencesUtils {

    public static SharedPreferences getAppSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    public static SharedPreferences getFilterSharedPreferences() {
        return BaseApplication.getInstance().getSharedPreferences("Myprefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getAppSharedPreferences().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        getAppSharedPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getAppSharedPreferences().getBoolean(key, defValue);
    }
}
