package com.taltevo.customsp.rest.activity;

/** One page of an activity's details and enrolment roster, after the anchor of the previous page. */
public class ActivityListCommand {
    private Long activityId;
    private Long anchor;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getAnchor() {
        return anchor;
    }

    public void setAnchor(Long anchor) {
        this.anchor = anchor;
    }
}
