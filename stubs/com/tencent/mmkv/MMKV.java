/*
 * Stand-in: Tencent MMKV (com.tencent:mmkv). The served library needs its native library, which does
 * not load on the JVM, so this keeps each MMKV id in a SharedPreferences file of the same name
 * (prefixed "mmkv_"); the crypt key is ignored and the process mode only decides nothing here. Each value type
 * is kept under its own name (the key with a type prefix), since SharedPreferences cannot read a value back as
 * another type: a key written as an int and as a string holds both.
 * Only the members the app calls. As in MMKV, initialize(Context) must be called first (the
 * Application does it); before that, mmkvWithID throws IllegalStateException.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String FILE_PREFIX = "mmkv_";

    private static Context sContext;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Keeps the application context; returns the root directory, as MMKV does. */
    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            INSTANCES.clear();
        }
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE, null);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID, mode, null);
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        synchronized (INSTANCES) {
            if (sContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(sContext.getSharedPreferences(FILE_PREFIX + mmapID, Context.MODE_PRIVATE));
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean("b:" + key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt("i:" + key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong("l:" + key, value).commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs.edit().remove("s:" + key).commit();
        }
        return prefs.edit().putString("s:" + key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean("b:" + key, defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt("i:" + key, defaultValue);
    }

    public long decodeLong(String key) {
        return prefs.getLong("l:" + key, 0L);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString("s:" + key, defaultValue);
    }

    /** Removes the key; returns this MMKV so that removals can be chained. */
    public MMKV remove(String key) {
        prefs.edit().remove("b:" + key).remove("i:" + key).remove("l:" + key).remove("s:" + key).commit();
        return this;
    }
}
