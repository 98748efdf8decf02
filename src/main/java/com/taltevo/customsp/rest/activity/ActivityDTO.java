package com.taltevo.customsp.rest.activity;

public class ActivityDTO {

    private Long activityId;
    private Long postId;

    public Long getActivityId() {
        return activityId;
    }

    public Long getPostId() {
        return postId;
    }
}
