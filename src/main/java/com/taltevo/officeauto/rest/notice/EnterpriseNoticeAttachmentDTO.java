/*
 * One attachment of a notice: a name, uri, url, icon url and size. The size is a boxed Long, so it
 * is null when unset.
 */
package com.taltevo.officeauto.rest.notice;

public class EnterpriseNoticeAttachmentDTO {

    private String name;
    private String contentUri;
    private String contentUrl;
    private String iconUrl;
    private Long size;

    public String getName() {
        return name;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getSize() {
        return size;
    }
}
