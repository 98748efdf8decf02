/*
 * Records, per site, whether the user accepted a disclaimer, in a private preferences file whose
 * keys are the sites built by siteOf, so isDisclaimerAccepted and acceptDisclaimer always agree on
 * the key.
 */
package com.taltevo.android.browser.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.taltevo.android.core.app.ModuleApplication;

/** Remembers the sites whose disclaimer the user accepted (by host). */
public class WebUtils {

    private static final String PREFS = "browser_disclaimer";

    private static String siteOf(String url) {
        String host = Uri.parse(url).getHost();
        // A url without a host, such as "Example.com" with no scheme, is kept whole and keeps its
        // case, so it and "example.com" are two keys.
        return host == null ? url : host.toLowerCase();
    }

    private static SharedPreferences prefs() {
        return ModuleApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isDisclaimerAccepted(String url) {
        return url != null && prefs().getBoolean(siteOf(url), false);
    }

    public static void acceptDisclaimer(String url) {
        if (url != null) {
            prefs().edit().putBoolean(siteOf(url), true).apply();
        }
    }
}
