package com.taltevo.customsp.rest.forum;

/** An attachment of a post: its kind, the uri (or, before upload, the local file path) and url of its content, and which part of the post it belongs to. */
public class AttachmentDTO {
    private String contentType;
    private String contentUri;
    private String contentUrl;
    private Byte ownerType;
    private String fileName;
    private String metadata;
    /** Whether the picture is shrunk before upload; kept on the device only. */
    private transient Boolean needCompress;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentUri() {
        return contentUri;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public Boolean getNeedCompress() {
        return needCompress;
    }

    public void setNeedCompress(Boolean needCompress) {
        this.needCompress = needCompress;
    }
}
