/*
 * Presents one comment: its id, creator uid, text, and an image given as both a uri and a url.
 * Only the creator uid and the content have setters, so those are the two fields this type lets
 * callers replace.
 */
package com.taltevo.customsp.rest.forum.vo;

public class CommentVO {

    private Long id;
    private Long creatorUid;
    private String content;
    private String imgUri;
    private String imgUrl;

    public Long getId() {
        return id;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUri() {
        return imgUri;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
