/*
 * Looks up the server domain stored for a numbered namespace in a multi-process MMKV store, under
 * a key made of a fixed prefix followed by the namespace number.
 */
package com.taltevo.android.vendor.saas.mmkv;

import com.taltevo.android.app.StringFog;
import com.tencent.mmkv.MMKV;

/**
 * <p>SaaS版：各域空间对应的服务器地址</p>
 */
public class SaasMMKV {

    public static final String KEY_DOMAIN_PREFIX = StringFog.decrypt("");

    public static MMKV mMMKV;

    static {
        mMMKV = MMKV.mmkvWithID(StringFog.decrypt(""),
                MMKV.MULTI_PROCESS_MODE);
    }

    public static String getDomainByNamespace(int namespace) {
        return mMMKV.decodeString(KEY_DOMAIN_PREFIX + namespace);
    }
}
