package com.taltevo.android.vendor.module.bridetia.main.common.util;

import timber.log.Timber;

/** Logs a byte array in hex after a label and returns the hex. */
public class PrintUtil {

    public static String printArray(String label, byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                text.append(' ');
            }
            text.append(String.format("%02X", data[i] & 0xFF));
        }
        String hex = text.toString();
        Timber.d("%s%s", label, hex);
        return hex;
    }
}
