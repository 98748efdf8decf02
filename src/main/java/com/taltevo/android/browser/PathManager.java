package com.taltevo.android.browser;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.support.json.JSONArray;

/** Keeps which offline web package version is in use and the file list that came with it. */
public class PathManager {

    private static final String PREFS = "browser_web_config";
    private static final String KEY_VERSION = "version";
    private static final String KEY_FILES = "files";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void updateWebConfig(Context context, float version, JSONArray files) {
        prefs(context).edit()
                .putFloat(KEY_VERSION, version)
                .putString(KEY_FILES, files == null ? null : files.toString())
                .apply();
    }

    /** Forgets the file lists of older versions; only the current one is kept. */
    public static void clearWebHistoryVersion(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (!KEY_VERSION.equals(key) && !KEY_FILES.equals(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
