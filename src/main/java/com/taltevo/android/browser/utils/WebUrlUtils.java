package com.taltevo.android.browser.utils;

import android.net.Uri;

/** Reading and changing the query parameters of a URL. */
public class WebUrlUtils {

    public static String queryParameter(String url, String key) {
        if (url == null || key == null) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    /** The URL with key set to value: an existing parameter is replaced, otherwise it is added. */
    public static String replaceParameter(String url, String key, String value) {
        if (url == null || key == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        boolean replaced = false;
        for (String name : uri.getQueryParameterNames()) {
            if (name.equals(key)) {
                if (!replaced) {
                    builder.appendQueryParameter(key, value);
                    replaced = true;
                }
            } else {
                for (String v : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, v);
                }
            }
        }
        if (!replaced) {
            builder.appendQueryParameter(key, value);
        }
        return builder.build().toString();
    }

    /** The URL with the parameter key=value appended (unchanged for no URL or no key). */
    public static String addParameter(String url, String key, String value) {
        if (url == null || key == null || key.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return url;
        }
        return uri.buildUpon().appendQueryParameter(key, value).build().toString();
    }

    /** Whether title is only the page's url (or its host/path), which a page shows when it has no title. */
    public static boolean isUrlTitle(String url, String title) {
        if (url == null || title == null) {
            return false;
        }
        String t = title.trim();
        if (t.equals(url) || url.endsWith(t)) {
            return true;
        }
        Uri uri = Uri.parse(url);
        String hostAndPath = (uri.getHost() == null ? "" : uri.getHost()) + (uri.getPath() == null ? "" : uri.getPath());
        return t.equals(hostAndPath) || hostAndPath.startsWith(t) && t.contains(".");
    }
}
