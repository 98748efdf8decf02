/*
 * Keeps a server base address that overrides a caller-supplied default. It lives in an MMKV store
 * opened in multi-process mode, so every process of the app reads the same value.
 */
package com.taltevo.android.developer;

import com.taltevo.android.app.StringFog;
import com.tencent.mmkv.MMKV;

/**
 * <p>开发者设置：非正式包可切换的服务器地址</p>
 */
public class DeveloperCache {

    public static final String KEY_SERVER_BASE = StringFog.decrypt("");

    public static MMKV mMMKV;

    static {
        mMMKV = MMKV.mmkvWithID(StringFog.decrypt(""),
                MMKV.MULTI_PROCESS_MODE);
    }

    public static String getServerBase(String defaultServerBase) {
        String serverBase = mMMKV.decodeString(KEY_SERVER_BASE);
        // A blank stored value counts as unset, e.g. "  " trims to length 0, so saving a blank
        // string brings back the default.
        if (serverBase == null || serverBase.trim().length() == 0) {
            return defaultServerBase;
        }
        return serverBase;
    }

    public static void saveServerBase(String serverBase) {
        mMMKV.encode(KEY_SERVER_BASE, serverBase);
    }
}
