package com.taltevo.android.support.qrcode;

import android.app.Activity;

/**
 * Handles scanned texts that are neither web addresses nor router urls. The app knows no such format of its own, so it
 * handles none (the caller then says the code is not supported).
 */
public class ZlDecoder {
    private static final ZlDecoder INSTANCE = new ZlDecoder();

    public static ZlDecoder getInstance() {
        return INSTANCE;
    }

    /** True when the text was handled. */
    public boolean handleResult(Activity activity, String result) {
        return false;
    }
}
