package com.taltevo.rest.launchpad;

/** Launchpad widgets that show news; the code names the widget a news list belongs to. */
public enum Widget {
    NEWS("News"), NEWS_FLASH("NewsFlash");

    private final String code;

    Widget(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
