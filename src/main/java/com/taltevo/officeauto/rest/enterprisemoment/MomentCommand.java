package com.taltevo.officeauto.rest.enterprisemoment;

/** A moments request: the organisation and app, and as the api needs a moment, a tag, a page, a comment's text. */
public class MomentCommand {

    private Long organizationId;
    private Long appId;
    private Long momentId;
    private Long tagId;
    private Long pageAnchor;
    private String content;
    private Long parentCommentId;
    /** Of the messages: 1 the unread ones, 0 all. */
    private Byte status;
    private String location;
    private Double latitude;
    private Double longitude;
    /** The uris of the moment's pictures, comma separated. */
    private String attachmentUris;

    public MomentCommand(Long organizationId, Long appId) {
        this.organizationId = organizationId;
        this.appId = appId;
    }

    public Long getMomentId() {
        return momentId;
    }

    public void setMomentId(Long momentId) {
        this.momentId = momentId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParentCommentId(Long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setLocation(String location, Double latitude, Double longitude) {
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setAttachmentUris(String attachmentUris) {
        this.attachmentUris = attachmentUris;
    }
}
