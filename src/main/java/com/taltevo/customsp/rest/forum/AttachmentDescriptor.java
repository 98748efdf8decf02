package com.taltevo.customsp.rest.forum;

/** An uploaded attachment sent with a new post: kind, uri and url of the content and the part of the post it belongs to. */
public class AttachmentDescriptor {
    private String contentType;
    private String contentUri;
    private String contentUrl;
    private Byte ownerType;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }
}
