/*
 * Carries one forum post as data: subject, text content and an embedded JSON payload with its app
 * id, plus ids linking it to a community, forum, category, creator and preview. Only subject,
 * content and embedded JSON have setters. The other fields have getters alone, so this class gives
 * no way to change them.
 */
package com.taltevo.customsp.rest.forum;

import java.sql.Timestamp;

public class PostDTO {

    private String embeddedJson;
    private String subject;
    private String content;
    private Timestamp createTime;
    private Long id;
    private Byte isJump;
    private Long forumPreviewId;
    private Long categoryId;
    private Long communityId;
    private Long forumId;
    private Long creatorUid;
    private Long embeddedAppId;

    public String getEmbeddedJson() {
        return embeddedJson;
    }

    public void setEmbeddedJson(String embeddedJson) {
        this.embeddedJson = embeddedJson;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored Timestamp object itself, which is mutable, so a caller that changes it
     * changes this post too.
     */
    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public Byte getIsJump() {
        return isJump;
    }

    public Long getForumPreviewId() {
        return forumPreviewId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Long getForumId() {
        return forumId;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Long getEmbeddedAppId() {
        return embeddedAppId;
    }
}
