package com.taltevo.customsp.rest.activity;

public class ActivityDTO {

    private Long activityId;
    private Long postId;
    private String subject;
    private Byte favoriteFlag;

    public Long getActivityId() {
        return activityId;
    }

    public Long getPostId() {
        return postId;
    }

    public String getSubject() {
        return subject;
    }

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }
}
