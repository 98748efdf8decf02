/*
 * Gives Glide a cache key that is the url with the named query parameters removed, so loads that
 * differ only in those parameters share one cached picture.
 */
package com.taltevo.android.sdk.widget.zlimageview;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;

import java.util.List;

/** A picture's url whose cache key leaves out the query parameters named (signatures, tokens that change). */
public class GlideIgnoreParametersUrl extends GlideUrl {
    private final List<String> ignoreParameters;

    public GlideIgnoreParametersUrl(List<String> ignoreParameters, String url) {
        super(url);
        this.ignoreParameters = ignoreParameters;
    }

    @Override
    public String getCacheKey() {
        String url = toStringUrl();
        // With nothing to ignore or no query, the url itself is the key.
        if (ignoreParameters == null || ignoreParameters.isEmpty() || !url.contains("?")) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        // Rebuilds the query keeping every other name with all its values: ?token=abc&w=100 with
        // token ignored becomes ?w=100.
        for (String name : uri.getQueryParameterNames()) {
            if (!ignoreParameters.contains(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build().toString();
    }
}
