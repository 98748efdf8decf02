/*
 * A comment: its author, text and the comment it answers.
 */
package com.taltevo.rest.comment;

public class CommentDTO {

    private Long id;
    private Long creatorUid;
    private String creatorNickName;
    private String content;
    /**
     * Has no getter, unlike parentCommentName, so callers can show the parent's name but not its
     * id.
     */
    private Long parentCommentId;
    private String parentCommentName;

    public Long getId() {
        return id;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public String getContent() {
        return content;
    }

    public String getParentCommentName() {
        return parentCommentName;
    }
}
