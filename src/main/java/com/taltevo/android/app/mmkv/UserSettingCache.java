/*
 * Opens, at class load, a multi-process MMKV store that other classes read and write through the
 * public field.
 */
package com.taltevo.android.app.mmkv;

import com.taltevo.android.app.StringFog;
import com.tencent.mmkv.MMKV;

/**
 * <p>用户的设置项</p>
 */
public class UserSettingCache {

    public static MMKV mmkv;

    static {
        mmkv = MMKV.mmkvWithID(StringFog.decrypt(""),
                MMKV.MULTI_PROCESS_MODE);
    }
}
