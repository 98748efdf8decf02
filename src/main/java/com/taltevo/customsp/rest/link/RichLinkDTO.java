package com.taltevo.customsp.rest.link;

/** A link message's body: its title, abstract, cover and url. */
public class RichLinkDTO {
    private String title;
    private String content;
    private String coverUrl;
    private String url;

    public String getTitle() {
        return title;
    }
}
