/*
 * Holds a link's title and content with a contentType string. All three are strings that can only
 * be read here.
 */
package com.taltevo.customsp.rest.link;

public class LinkDTO {

    private String title;
    private String content;
    private String contentType;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }
}
