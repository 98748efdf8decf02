/*
 * Reads the current namespace from a multi-process MMKV store opened when the class loads; an
 * unset value reads as 0.
 */
package com.taltevo.android.app.mmkv;

import com.taltevo.android.app.StringFog;
import com.tencent.mmkv.MMKV;

/**
 * <p>当前所在的域空间</p>
 */
public class NamespaceMMKV {

    public static final String KEY_CURRENT_NAMESPACE = StringFog.decrypt("");

    public static MMKV mMMKV;

    static {
        mMMKV = MMKV.mmkvWithID(StringFog.decrypt(""),
                MMKV.MULTI_PROCESS_MODE);
    }

    public static int getCurrentNamespace() {
        return mMMKV.decodeInt(KEY_CURRENT_NAMESPACE, 0);
    }
}
