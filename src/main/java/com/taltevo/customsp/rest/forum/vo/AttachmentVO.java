/*
 * Holds an attachment as both a uri and a url string, both read-only here.
 */
package com.taltevo.customsp.rest.forum.vo;

public class AttachmentVO {

    private String uri;
    private String url;

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }
}
