/*
 * Describes one moment as the server returns it: its text and tag, place, counts, creator,
 * attachments, comments and the users who liked it. Most fields are read-only. Only likeCount,
 * commentCount, likeFlag and comments also have setters, which lets a caller update a moment in
 * place. For example, after a like it can raise likeCount from 3 to 4 and set likeFlag to 1
 * without fetching the moment again.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.rest.comment.CommentDTO;

import java.util.List;

public class MomentDTO {

    private Long id;
    private String content;
    private String contentType;
    private Long tagId;
    private String tagName;
    /**
     * Typed as a plain Object list, so callers must cast each element themselves.
     */
    private List<Object> scopes;
    /**
     * The coordinates are separate boxed Doubles beside the location text, and each of them is
     * null until set.
     */
    private Double longitude;
    private Double latitude;
    private String location;
    /**
     * Boxed counts are null until filled, so unboxing them for arithmetic throws a
     * NullPointerException.
     */
    private Integer likeCount;
    private Integer commentCount;
    private Long creatorUid;
    private Long creatorDetailId;
    private String creatorName;
    private Long createTime;
    private String creatorAvatarUrl;
    private String ownerToken;
    /** 1 when the user likes the moment. */
    private Byte likeFlag;
    private List<MommentAttachmentDTO> attachments;
    private List<CommentDTO> comments;
    private List<FavouriteDTO> favourites;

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

    public List<MommentAttachmentDTO> getAttachments() {
        return attachments;
    }

    public List<CommentDTO> getComments() {
        return comments;
    }

    public List<FavouriteDTO> getFavourites() {
        return favourites;
    }

    /**
     * Replaces the count outright rather than adding to it, so the caller computes the new total
     * itself.
     */
    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public String getOwnerToken() {
        return ownerToken;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Byte likeFlag) {
        this.likeFlag = likeFlag;
    }

    /**
     * Swaps in the whole list reference; the old list is not merged with the new one.
     */
    public void setComments(List<CommentDTO> comments) {
        this.comments = comments;
    }
}
