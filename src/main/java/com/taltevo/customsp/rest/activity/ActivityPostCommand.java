/*
 * Collects a new activity through setters only; the class has no getters, so it is filled field by
 * field and handed on whole, and any field never set stays null.
 */
package com.taltevo.customsp.rest.activity;

/** The activity (event) embedded in a new post as its embeddedJson. */
public class ActivityPostCommand {
    /**
     * Boxed Integer, like the namespace id ListForumServiceTypesCommand carries.
     */
    private Integer namespaceId;
    private Byte checkinFlag;
    private Byte confirmFlag;
    private String subject;
    private Byte hideSignUpCountFlag;
    private String description;
    private String startTime;
    /**
     * The end time is named endTime here, while ActivityDTO names its end field stopTime; keep the
     * two names apart when copying between them.
     */
    private String endTime;
    private String signupEndTime;
    private String tag;
    /**
     * Coordinates are boxed Double values, so leaving them unset keeps them null rather than zero.
     */
    private Double longitude;
    private Double latitude;
    private String location;
    private String content;
    private String contentType;
    private Long contentCategoryId;
    private Byte officialFlag;
    /**
     * A Long, matching ActivityCategoryDTO.getId, so a chosen category's id can be set directly.
     */
    private Long categoryId;
    private Byte allDayFlag;
    /**
     * Takes a Byte, the type the getCode methods of VideoSupportType and ActivityVideoSupportType
     * return, so their codes can be passed straight in.
     */
    private Byte isVideoSupport;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setCheckinFlag(Byte checkinFlag) {
        this.checkinFlag = checkinFlag;
    }

    public void setConfirmFlag(Byte confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setHideSignUpCountFlag(Byte hideSignUpCountFlag) {
        this.hideSignUpCountFlag = hideSignUpCountFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSignupEndTime(String signupEndTime) {
        this.signupEndTime = signupEndTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentCategoryId(Long contentCategoryId) {
        this.contentCategoryId = contentCategoryId;
    }

    public void setOfficialFlag(Byte officialFlag) {
        this.officialFlag = officialFlag;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setAllDayFlag(Byte allDayFlag) {
        this.allDayFlag = allDayFlag;
    }

    public void setIsVideoSupport(Byte isVideoSupport) {
        this.isVideoSupport = isVideoSupport;
    }
}
