package com.taltevo.android.browser.oauth;

import android.net.Uri;

/** Reads the fragment (the part after '#') of a url. */
public class FragmentFilter {

    /** The url's fragment, or "" when it has none. */
    public static String parse(String url) {
        if (url == null) {
            return "";
        }
        String fragment = Uri.parse(url).getFragment();
        return fragment == null ? "" : fragment;
    }
}
