/*
 * Presents one post in a list: its id, kind and review status, title, text, creation time,
 * creator, cover and share URLs, attachments, a vote and a comment count. Every field has a getter
 * and none has a setter.
 */
package com.taltevo.customsp.rest.forum.vo;

import java.sql.Timestamp;
import java.util.List;

public class PostsVO {

    private Long id;
    /** The post's kind, a PostsReviewTypeConfEnum type. */
    private Integer type;
    private String title;
    private String content;
    /** 1 while the post is under review. */
    private Integer status;
    private Timestamp createTime;
    /**
     * The author's uid and nickname, held as a nested ForumUserInfoVO.
     */
    private ForumUserInfoVO createUserInfo;
    private String frontCoverUrl;
    private String shareUrl;
    private List<AttachmentVO> attachmentList;
    private VoteVO vote;
    /**
     * Boxed Integer, so it is null when no count was supplied, not 0.
     */
    private Integer commentCount;

    public Long getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Integer getStatus() {
        return status;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public ForumUserInfoVO getCreateUserInfo() {
        return createUserInfo;
    }

    public String getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<AttachmentVO> getAttachmentList() {
        return attachmentList;
    }

    public VoteVO getVote() {
        return vote;
    }

    public Integer getCommentCount() {
        return commentCount;
    }
}
