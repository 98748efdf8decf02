package com.taltevo.rest.contentserver;

/** A file uploaded to the content server: its name and the uri the server gave it. */
public class UploadFileInfo {
    private String fileName;
    private String uri;

    public UploadFileInfo(String fileName, String uri) {
        this.fileName = fileName;
        this.uri = uri;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUri() {
        return uri;
    }
}
