package com.taltevo.android.vendor.module.moment.bean;

/** A picture uploaded for a moment, as the debug page lists it: the local path, and the uri and url it got. */
public class DebugPic {

    private final String path;
    private final String uri;
    private final String url;

    public DebugPic(String path, String uri, String url) {
        this.path = path;
        this.uri = uri;
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }
}
