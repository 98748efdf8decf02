package com.taltevo.rest.user;

/** A file sent with a request form: the field it belongs to, its kind, uploaded uri and name. */
public class RequestAttachmentsDTO {
    private String targetFieldName;
    private String contentType;
    private String contentUri;
    private String fileName;

    public void setTargetFieldName(String targetFieldName) {
        this.targetFieldName = targetFieldName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
