package com.taltevo.rest.common;

import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** The action a check-in QR code carries: which activity (and its post and forum) to check in to. */
public class CheckInActivityActionData {
    private Long forumId;
    private Long topicId;
    private Long activityId;
    private Long categoryId;
    private Byte wechatSignup;

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setWechatSignup(Byte wechatSignup) {
        this.wechatSignup = wechatSignup;
    }

    /** The action data as the QR code carries it: JSON. */
    @Override
    public String toString() {
        return GsonHelper.toJson(this);
    }
}
