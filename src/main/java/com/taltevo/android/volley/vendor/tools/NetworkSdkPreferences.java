package com.taltevo.android.volley.vendor.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.volley.VolleyTrigger;

/**
 * description:网络库包支持库
 */
public class NetworkSdkPreferences {

    public static final String PREF_FILE_NAME =StringFog.decrypt("");
    public static final String PREF_KEY_SERVER_BASE =StringFog.decrypt("");
    public static final String PREF_KEY_API_PREFIX =StringFog.decrypt("");
    public static final String PREF_KEY_CACHE_DIR =StringFog.decrypt("");
    public static final String PREF_KEY_TOKEN =StringFog.decrypt("");
    public static final String PREF_KEY_CONTENT_SERVER =StringFog.decrypt("");

    //
    // api base path
    //
    public static void initialize(Context context, String serverBase, String apiPrefix, String cacheDir) {
        if(null == context) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PREF_KEY_SERVER_BASE, serverBase);
        editor.putString(PREF_KEY_API_PREFIX, apiPrefix);
        editor.putString(PREF_KEY_CACHE_DIR, cacheDir);
        editor.apply();
    }

    public static String getServerBase(Context context) {
        return getString(context, PREF_KEY_SERVER_BASE, "");
    }

    public static String getPrefix(Context context) {
        return getString(context, PREF_KEY_API_PREFIX, "");
    }

    public static String getToken(Context context) {
        return getString(context, PREF_KEY_TOKEN, "");
    }

    public static void saveToken(Context context, String token) {
        saveString(context, PREF_KEY_TOKEN, token);
    }

    public static void saveContentServer(Context context, String content){
        saveString(context, PREF_KEY_CONTENT_SERVER, content);
    }

    public static String getContentServer(Context context){
        return getString(context, PREF_KEY_CONTENT_SERVER, "");
    }

    public static void logonSuccess(Context context, String token, String content){
        if(null == context) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PREF_KEY_TOKEN, token);
        editor.putString(PREF_KEY_CONTENT_SERVER, content);
        editor.apply();
    }

    public static void offLine(Context context){
        if (null == context){
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PREF_KEY_TOKEN, "");
        editor.putString(PREF_KEY_CONTENT_SERVER, "");
        editor.apply();
    }

    public static String getUrl(String url) {
        if(null == url) {
            return "";
        }

        if(!TextUtils.isEmpty(url) && (url.startsWith(StringFog.decrypt("")) || url.startsWith(StringFog.decrypt("")))) {
            return url;
        }

        String base = getString(VolleyTrigger.getContext(), PREF_KEY_SERVER_BASE, "");
        StringBuilder sb = new StringBuilder(base);
        if(!base.endsWith(StringFog.decrypt(""))) {
            sb.append(StringFog.decrypt(""));
        }
        if(url.startsWith(StringFog.decrypt(""))) {
            url = url.substring(1);
        }
        sb.append(url);

        return sb.toString();
    }

    //
    // save other properties
    //
    public static void saveInt(Context context, String key, int value) {
        if(null == context) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        if(null == context) {
            return 0;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        return sp.getInt(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        if(null == context) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(Context context, String key, String defValue) {
        if(null == context) {
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        return sp.getString(key, defValue);
    }

    public static void saveFloat(Context context, String key, float value) {
        if(null == context) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        if(null == context) {
            return 0f;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        return sp.getFloat(key, defValue);
    }

    public static void saveLong(Context context, String key, long value) {
        if(null == context) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        if(null == context) {
            return 0l;
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE_NAME, 0);
        return sp.getLong(key, defValue);
    }

}
