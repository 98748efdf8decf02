/*
 * Holds one activity as read from a reply: ids, subject, flags, enrolment counts, times, place and
 * quantity limits. Every field has a getter; only enrollUserCount, unPayUserCount and
 * unCheckinUserCount also have setters, so these three counts are the only parts callers can
 * change after the object is filled.
 */
package com.taltevo.customsp.rest.activity;

public class ActivityDTO {

    private Long activityId;
    private Long postId;
    private String subject;
    /**
     * The flags are boxed Byte codes and may be null; unboxing a null one, as in a comparison with
     * a byte literal, throws NullPointerException.
     */
    private Byte favoriteFlag;
    private Long forumId;
    private Long categoryId;
    private Byte wechatSignup;
    private Byte status;
    private Byte chargeFlag;
    private Byte checkinFlag;
    private Byte confirmFlag;
    private Byte hideSignUpCountFlag;
    /**
     * The counts are boxed Integer values; adding or comparing them unboxes, so a null count
     * throws NullPointerException there.
     */
    private Integer enrollUserCount;
    private Integer payUserCount;
    private Integer unPayUserCount;
    private Integer checkinUserCount;
    private Integer unCheckinUserCount;
    private String description;
    private Byte allDayFlag;
    /**
     * Times are kept as strings as received; nothing here parses or orders them, so any comparison
     * needs parsing first.
     */
    private String startTime;
    private String stopTime;
    private String signupEndTime;
    private String location;
    /**
     * Boxed, so either coordinate can be null.
     */
    private Double latitude;
    private Double longitude;
    private Integer maxQuantity;
    private Integer minQuantity;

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

    public Long getForumId() {
        return forumId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Byte getWechatSignup() {
        return wechatSignup;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getChargeFlag() {
        return chargeFlag;
    }

    public Byte getCheckinFlag() {
        return checkinFlag;
    }

    public Byte getConfirmFlag() {
        return confirmFlag;
    }

    public Byte getHideSignUpCountFlag() {
        return hideSignUpCountFlag;
    }

    public Integer getEnrollUserCount() {
        return enrollUserCount;
    }

    /**
     * Replaces only this count; payUserCount and the other counts are left as they were.
     */
    public void setEnrollUserCount(Integer enrollUserCount) {
        this.enrollUserCount = enrollUserCount;
    }

    public Integer getPayUserCount() {
        return payUserCount;
    }

    public Integer getUnPayUserCount() {
        return unPayUserCount;
    }

    public void setUnPayUserCount(Integer unPayUserCount) {
        this.unPayUserCount = unPayUserCount;
    }

    public Integer getCheckinUserCount() {
        return checkinUserCount;
    }

    public Integer getUnCheckinUserCount() {
        return unCheckinUserCount;
    }

    public void setUnCheckinUserCount(Integer unCheckinUserCount) {
        this.unCheckinUserCount = unCheckinUserCount;
    }

    public String getDescription() {
        return description;
    }

    public Byte getAllDayFlag() {
        return allDayFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getSignupEndTime() {
        return signupEndTime;
    }

    public String getLocation() {
        return location;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public Integer getMinQuantity() {
        return minQuantity;
    }
}
