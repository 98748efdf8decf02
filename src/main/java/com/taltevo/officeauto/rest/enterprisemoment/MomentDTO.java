package com.taltevo.officeauto.rest.enterprisemoment;

import java.util.List;

public class MomentDTO {

    private Long id;
    private String content;
    private String contentType;
    private Long tagId;
    private String tagName;
    private List<Object> scopes;
    private Double longitude;
    private Double latitude;
    private String location;
    private Integer likeCount;
    private Integer commentCount;
    private Long creatorUid;
    private Long creatorDetailId;
    private String creatorName;
    private Long createTime;
    private String creatorAvatarUrl;
    private List<Object> attachments;
    private List<Object> comments;
    private List<Object> favourites;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public List<Object> getScopes() {
        return scopes;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Long getCreatorDetailId() {
        return creatorDetailId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreatorAvatarUrl() {
        return creatorAvatarUrl;
    }

    public List<Object> getAttachments() {
        return attachments;
    }

    public List<Object> getComments() {
        return comments;
    }

    public List<Object> getFavourites() {
        return favourites;
    }
}
