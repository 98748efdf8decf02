package com.taltevo.android.support.qrcode;

import android.net.Uri;

/** What a scanned text is: a web address, or a url of another scheme that the app's router takes. */
public class CaptureUtils {

    public static boolean isUrl(String text) {
        String scheme = text == null ? null : Uri.parse(text.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public static boolean isRouterUrl(String text) {
        String scheme = text == null ? null : Uri.parse(text.trim()).getScheme();
        return scheme != null && !isUrl(text);
    }
}
