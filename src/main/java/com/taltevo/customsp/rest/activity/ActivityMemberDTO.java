/*
 * Holds one roster entry with its ids, user name and avatar, a list of phone numbers and four
 * Integer flags, all read through getters; only confirmFlag has a setter, so it is the single
 * field callers can change.
 */
package com.taltevo.customsp.rest.activity;

import java.util.List;

/** One entry of an activity's enrolment roster. */
public class ActivityMemberDTO {
    private Long id;
    private Long uid;
    private Long familyId;
    private String userName;
    private String userAvatar;
    /**
     * A list, so one entry can carry several numbers, or none when the list is empty or null.
     */
    private List<String> phone;
    /**
     * The flags are Integer here, while ActivityDTO holds its flags as Byte.
     */
    private Integer creatorFlag;
    private Integer confirmFlag;
    private Integer checkinFlag;
    private Integer payFlag;

    public Long getId() {
        return id;
    }

    public Long getUid() {
        return uid;
    }

    public Long getFamilyId() {
        return familyId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public List<String> getPhone() {
        return phone;
    }

    public Integer getCreatorFlag() {
        return creatorFlag;
    }

    public Integer getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(Integer confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public Integer getCheckinFlag() {
        return checkinFlag;
    }

    public Integer getPayFlag() {
        return payFlag;
    }
}
