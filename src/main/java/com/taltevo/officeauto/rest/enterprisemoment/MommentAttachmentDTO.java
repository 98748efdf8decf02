/*
 * One attachment of a moment: its name, uri and url, all read-only strings.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

public class MommentAttachmentDTO {

    private String contentName;
    private String contentUri;
    private String contentUrl;

    public String getContentName() {
        return contentName;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
