/*
 * Keeps the list mode last received from the server in a multi-process MMKV store. It defaults to
 * 0, which transferListMode turns into LIST.
 */
package com.taltevo.android.vendor.modual.address.repository;

import com.taltevo.android.app.StringFog;
import com.tencent.mmkv.MMKV;

/**
 * 切换地址页的本地缓存：上次服务端给的列表模式
 */
public final class SwitchAddressMMKV {

    public static final SwitchAddressMMKV INSTANCE = new SwitchAddressMMKV();

    public static final String KEY_LIST_MODE = StringFog.decrypt("");

    private SwitchAddressMMKV() {
    }

    private MMKV mmkv() {
        // Opened by its ID on every call in MULTI_PROCESS_MODE, so other processes read the same
        // value.
        return MMKV.mmkvWithID(StringFog.decrypt(""), MMKV.MULTI_PROCESS_MODE);
    }

    public int getListMode() {
        return mmkv().decodeInt(KEY_LIST_MODE, 0);
    }

    public void setListMode(int listMode) {
        mmkv().encode(KEY_LIST_MODE, listMode);
    }
}
