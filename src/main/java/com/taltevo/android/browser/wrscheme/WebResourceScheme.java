package com.taltevo.android.browser.wrscheme;

/** The url schemes under which pages reach the app's local files. */
public enum WebResourceScheme {
    /** A file in the app's resource store (FileManager.getResourceFile), by name. */
    ZL_RESOURCE("zlresource://");

    private final String scheme;

    WebResourceScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getScheme() {
        return scheme;
    }

    /** The scheme whose prefix url has, or null. */
    public static WebResourceScheme fromUrl(String url) {
        if (url != null) {
            for (WebResourceScheme s : values()) {
                if (url.startsWith(s.scheme)) {
                    return s;
                }
            }
        }
        return null;
    }
}
