package com.taltevo.android.utils;

import android.net.Uri;

import com.taltevo.android.tools.StaticUtils;

/** Tells the app's own (official) pages from third-party ones. */
public class WhiteListUtils {

    /** Whether url is served by the app's own server (same host as its server base). */
    public static boolean isOfficial(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String serverBase = StaticUtils.getServerBase();
        String officialHost = serverBase == null ? null : Uri.parse(serverBase).getHost();
        return host != null && officialHost != null && host.equalsIgnoreCase(officialHost);
    }
}
