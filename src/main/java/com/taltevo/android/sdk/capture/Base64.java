package com.taltevo.android.sdk.capture;

/** Base64 for the code screens, with android.util.Base64's flags (2 = NO_WRAP). */
public class Base64 {

    public static byte[] decode(String text, int flags) {
        return android.util.Base64.decode(text, flags);
    }

    public static String encodeToString(byte[] data, int flags) {
        return android.util.Base64.encodeToString(data, flags);
    }
}
