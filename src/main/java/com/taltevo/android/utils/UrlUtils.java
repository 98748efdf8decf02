/*
 * Builds and edits URL query strings as plain text, without parsing them as URIs. The map overload
 * encodes each non-null pair and joins the pairs with '&', then hands the result to the string
 * overload. That overload strips leading '&' and '?' characters, splits off any "#fragment", adds
 * the right separator and puts the fragment back at the end. changeParamForKey splits off the
 * fragment the same way and rebuilds the query pair by pair. It replaces the pairs with a matching
 * name, or appends the key when none matched.
 */
package com.taltevo.android.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Query parameters of URLs: appending them and changing one of them; a "#fragment" stays at the end. */
public class UrlUtils {

    /** Appends the parameters, their names and values URL-encoded; null values are left out. */
    public static String appendParameters(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        // If every pair was skipped the query is empty, and the string overload returns url
        // unchanged.
        return appendParameters(url, query.toString());
    }

    /** Appends a query string already encoded, as "a=1&b=2". */
    public static String appendParameters(String url, String params) {
        if (url == null || params == null) {
            return url;
        }
        // Example: "&?a=1" becomes "a=1", so no separator is doubled when it is joined to the url.
        while (params.startsWith("&") || params.startsWith("?")) {
            params = params.substring(1);
        }
        if (params.isEmpty()) {
            return url;
        }
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        StringBuilder builder = new StringBuilder(url);
        if (url.indexOf('?') < 0) {
            builder.append('?');
        } else if (!url.endsWith("?") && !url.endsWith("&")) {
            builder.append('&');
        }
        builder.append(params).append(fragment);
        return builder.toString();
    }

    /** Sets the parameter {@code key} to {@code value} (URL-encoded): replaced where present, else appended. */
    public static String changeParamForKey(String url, String key, String value) {
        if (url == null || key == null || key.isEmpty()) {
            return url;
        }
        // A null value still sets the key, as "key=" with an empty value.
        String encodedValue = value == null ? "" : encode(value);
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        int question = url.indexOf('?');
        if (question < 0) {
            return url + "?" + key + "=" + encodedValue + fragment;
        }
        // A limit of -1 keeps trailing empty strings; empty pairs from "&&" or a trailing '&' are
        // then dropped, so the rebuilt query has no stray separators.
        String[] pairs = url.substring(question + 1).split("&", -1);
        StringBuilder query = new StringBuilder();
        boolean found = false;
        for (String pair : pairs) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            if (query.length() > 0) {
                query.append('&');
            }
            // Names compare exactly as written and the key is not encoded; every pair with that
            // name is replaced. Example: "?a=1&b=2&a=3" with key a and value 9 gives
            // "?a=9&b=2&a=9".
            if (name.equals(key)) {
                query.append(key).append('=').append(encodedValue);
                found = true;
            } else {
                query.append(pair);
            }
        }
        if (!found) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(key).append('=').append(encodedValue);
        }
        // Everything up to and including '?' is kept as it was, followed by the rebuilt query and
        // the fragment.
        return url.substring(0, question + 1) + query + fragment;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback returns the
            // text unencoded.
            return text;
        }
    }
}
