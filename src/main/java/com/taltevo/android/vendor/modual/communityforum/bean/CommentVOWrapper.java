package com.taltevo.android.vendor.modual.communityforum.bean;

import com.taltevo.customsp.rest.forum.vo.CommentVO;

/** A comment in a post's comment list, with its sending state while the user's own new comment is on its way. */
public class CommentVOWrapper {

    public enum SendStatus {
        SUCCESS, PROCESSING, FAILED
    }

    private final CommentVO commentVO;
    private final long localId;
    private SendStatus sendStatus = SendStatus.SUCCESS;

    public CommentVOWrapper(CommentVO commentVO, long localId) {
        this.commentVO = commentVO;
        this.localId = localId;
    }

    public CommentVO getCommentVO() {
        return commentVO;
    }

    public long getLocalId() {
        return localId;
    }

    public SendStatus getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(SendStatus sendStatus) {
        this.sendStatus = sendStatus;
    }
}
