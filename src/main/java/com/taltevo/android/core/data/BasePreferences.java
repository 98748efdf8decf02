/*
 * Reads and writes single values in one private preferences file. The file is always reached
 * through the application context, so any context passed in lands on the same file.
 */
package com.taltevo.android.core.data;

import android.content.Context;
import android.content.SharedPreferences;

/** Plain key-value settings of the app, in its default preferences file. */
public final class BasePreferences {
    private static final String NAME = "base_preferences";

    private BasePreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void saveLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }
}
