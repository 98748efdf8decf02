package com.taltevo.customsp.rest.relocation;

/** An attachment of a move-out request: where its content is. */
public class AttachmentDescriptor {
    private String contentUrl;

    public String getContentUrl() {
        return contentUrl;
    }
}
