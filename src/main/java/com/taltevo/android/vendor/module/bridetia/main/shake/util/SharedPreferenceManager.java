/*
 * Reads and writes the shake-to-open switch and hardware id in a private preferences file, opened
 * from the module's application context.
 */
package com.taltevo.android.vendor.module.bridetia.main.shake.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;

/** Keeps the shake-to-open setting on the device. */
public final class SharedPreferenceManager {
    private static final String NAME = "bridetia_shake";
    private static final String KEY_OPEN = "open";
    private static final String KEY_HARDWARE_ID = "hardwareId";

    private SharedPreferenceManager() {
    }

    public static ShakeConfig saveShakeConfig(boolean open, String hardwareId) {
        // apply updates memory at once and writes to disk in the background; the returned config
        // holds the values just saved.
        preferences().edit().putBoolean(KEY_OPEN, open).putString(KEY_HARDWARE_ID, hardwareId).apply();
        return new ShakeConfig(open, hardwareId);
    }

    public static ShakeConfig getShakeConfig() {
        SharedPreferences preferences = preferences();
        // With nothing saved, the switch reads as off and the hardware id as null.
        return new ShakeConfig(preferences.getBoolean(KEY_OPEN, false), preferences.getString(KEY_HARDWARE_ID, null));
    }

    private static SharedPreferences preferences() {
        return ModuleApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
