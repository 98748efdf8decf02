package com.taltevo.customsp.rest.forum;

/** A post (and, for a comment or a page of them, the comment id or the page anchor). */
public class PostsIdCommand {

    private Long postsId;
    private Long commentId;
    private Long pageAnchor;

    public PostsIdCommand(Long postsId) {
        this.postsId = postsId;
    }

    public Long getPostsId() {
        return postsId;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }
}
