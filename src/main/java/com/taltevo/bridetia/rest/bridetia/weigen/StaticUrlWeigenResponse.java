package com.taltevo.bridetia.rest.bridetia.weigen;

/** Links of the Weigen pages: the activation notice. */
public class StaticUrlWeigenResponse {
    private String activeNoticeUrl;

    public String getActiveNoticeUrl() {
        return activeNoticeUrl;
    }
}
