/*
 * Keeps the system info sent by the server as JSON in a multi-process MMKV store and parses it
 * back on each read.
 */
package com.taltevo.android.app.mmkv;

import android.content.Context;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.SystemInfoResponse;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>服务端下发的系统信息</p>
 */
public class UserSystemInfoMMKV {

    public static final String KEY_USER_SYSTEM_INFO = StringFog.decrypt("");

    public static MMKV mMMKV;

    static {
        mMMKV = MMKV.mmkvWithID(StringFog.decrypt(""),
                MMKV.MULTI_PROCESS_MODE);
    }

    public static SystemInfoResponse getUserSystemInfo() {
        // Any parse failure is printed and becomes null, so callers must treat a missing value and
        // an unreadable one the same way.
        try {
            return GsonHelper.fromJson(mMMKV.decodeString(KEY_USER_SYSTEM_INFO), SystemInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveUserSystemInfo(Context context, SystemInfoResponse response) {
        // Passing null removes the key instead of storing anything.
        if (response == null) {
            mMMKV.remove(KEY_USER_SYSTEM_INFO);
        } else {
            mMMKV.encode(KEY_USER_SYSTEM_INFO, GsonHelper.toJson(response));
        }
    }

    public static List<String> getIgnoreParameters() {
        SystemInfoResponse response = getUserSystemInfo();
        if (response != null && response.getIgnoreParameters() != null) {
            return response.getIgnoreParameters();
        }
        // Returns a fresh empty list rather than null when no info or no parameter list is stored.
        return new ArrayList<>();
    }
}
