package com.taltevo.android.volley.vendor.storage;

/**
 * Where an uploaded file is kept: its content {@code uri} and the {@code url} that shows it.
 */
public class UploadedUri {
    private String uri;
    private String url;

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }
}
