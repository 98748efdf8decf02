/*
 * Holds the id and name of the comment a reply is aimed at; clearParentComment resets both to null
 * together, so neither is left over from an earlier reply.
 */
package com.taltevo.android.vendor.module.moment.bean;

/** The comment being replied to, while the user writes a reply. */
public class CommentParams {

    private Long parentCommentId;
    private String parentCommentName;

    public Long getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(Long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getParentCommentName() {
        return parentCommentName;
    }

    public void setParentCommentName(String parentCommentName) {
        this.parentCommentName = parentCommentName;
    }

    public void clearParentComment() {
        parentCommentId = null;
        parentCommentName = null;
    }
}
