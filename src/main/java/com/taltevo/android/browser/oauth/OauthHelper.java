package com.taltevo.android.browser.oauth;

import android.net.Uri;

import java.util.Map;

/** Signs urls with the parameters the server gave for the signed-in user. */
public class OauthHelper {

    /** The url without its authorization fragment, with the signature parameters added to its query. */
    public static String sign(String url, Map<String, String> queryParameters) {
        if (url == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon().fragment(null);
        if (queryParameters != null) {
            for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
