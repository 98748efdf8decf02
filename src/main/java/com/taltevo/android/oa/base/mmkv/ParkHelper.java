/*
 * Key-value store for the parking screens, opened once in a static initializer in MMKV
 * multi-process mode so every process of the app reads the same values. MMKV must already be
 * initialised when this class is first touched.
 */
package com.taltevo.android.oa.base.mmkv;

import com.taltevo.android.app.StringFog;
import com.tencent.mmkv.MMKV;

/** The parking screens' saved values (the last plate and its colour). */
public class ParkHelper {
    public static MMKV mmkv = MMKV.mmkvWithID(StringFog.decrypt(""), MMKV.MULTI_PROCESS_MODE);

    public static String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void putInt(String key, int value) {
        mmkv.encode(key, value);
    }
}
