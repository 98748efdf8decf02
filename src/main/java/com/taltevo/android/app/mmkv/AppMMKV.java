package com.taltevo.android.app.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.tencent.mmkv.MMKV;

/**
 * <p>App级别的多进程数据</p>
 */
public class AppMMKV {

    public static final String KEY_SHAREDPREFERENCES_IMPORTED         = StringFog.decrypt("");
    public static final String KEY_CONTENT_SERVER                     = StringFog.decrypt("");
    public static final String KEY_INITIAL_FAILED                    = StringFog.decrypt("");
    public static final String KEY_DEVICE_ID                          = StringFog.decrypt("");
    public static final String KEY_AGREE_PRIVACY_STATEMENT            = StringFog.decrypt("");
    public static final String KEY_NO_ALERT_FOR_STARTUP_PERMISSION_REQUEST = StringFog.decrypt("");

    public static MMKV mMMKV;

    static {
        mMMKV = MMKV.mmkvWithID(StringFog.decrypt(""),
                MMKV.MULTI_PROCESS_MODE);

        boolean imported = mMMKV.decodeBool(KEY_SHAREDPREFERENCES_IMPORTED);
        if (!imported) {
            // 一次性从旧的SharedPreferences迁移数据
            mMMKV.encode(KEY_SHAREDPREFERENCES_IMPORTED, true);
            SharedPreferences sp = ModuleApplication.getContext().getSharedPreferences(StringFog.decrypt(""),Context.MODE_PRIVATE);
            try { // mended: the old file's name and keys are hidden strings, shared with NetworkSdkPreferences' file (values of other types): then there is nothing old to import
            if (sp.contains(KEY_CONTENT_SERVER)) {
                mMMKV.encode(KEY_CONTENT_SERVER, sp.getString(KEY_CONTENT_SERVER, ""));
                NetworkSdkPreferences.saveContentServer(ModuleApplication.getContext(), mMMKV.decodeString(KEY_CONTENT_SERVER));
            }
            if (sp.contains(KEY_INITIAL_FAILED)) {
                mMMKV.encode(KEY_INITIAL_FAILED, sp.getBoolean(KEY_INITIAL_FAILED, false));
            }
            if (sp.contains(KEY_DEVICE_ID)) {
                mMMKV.encode(KEY_DEVICE_ID, sp.getString(KEY_DEVICE_ID, ""));
            }

            sp.edit().remove(KEY_CONTENT_SERVER)
                    .remove(KEY_INITIAL_FAILED)
                    .remove(KEY_DEVICE_ID)
                    .apply();
            } catch (ClassCastException e) {
            }
        }
    }

    public static String getDeviceID(Context context) {
        if (context == null) {
            return "";
        }
        String deviceId = mMMKV.decodeString(KEY_DEVICE_ID);
        if (deviceId == null) {
            deviceId = StaticUtils.getDeviceID(context);
            if(!TextUtils.isEmpty(StaticUtils.getIMEI())) {
                mMMKV.encode(KEY_DEVICE_ID, deviceId);
            }
        }
        return deviceId;
    }
}
