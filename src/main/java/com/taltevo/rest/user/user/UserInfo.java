/*
 * User profile with setters for the editable fields; id, regionCodes and realNameFlag have only
 * getters, so they are set only when the object is filled reflectively, as from JSON.
 */
package com.taltevo.rest.user.user;

import java.util.List;

public class UserInfo {

    private Long id;
    private String nickName;
    /**
     * Stored avatar reference; avatarUrl is kept separately, and the setters do not keep the two
     * in step.
     */
    private String avatarUri;
    private String avatarUrl;
    /**
     * Byte gender code; this class defines none of its values.
     */
    private Byte gender;
    /**
     * Birthday held as a string; no format is parsed or checked here.
     */
    private String birthday;
    private String statusLine;
    private String occupation;
    /**
     * The list getters return the stored list itself, so changes made through them alter this
     * object.
     */
    private List<String> emails;
    private List<String> phones;
    /**
     * Has no setter, unlike phones; setPhones leaves it untouched, so the two lists can differ in
     * length.
     */
    private List<Integer> regionCodes;
    /** 1 once the user has passed real-name authentication. */
    private Byte realNameFlag;

    public Long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Byte getGender() {
        return gender;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getStatusLine() {
        return statusLine;
    }

    public void setStatusLine(String statusLine) {
        this.statusLine = statusLine;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public List<Integer> getRegionCodes() {
        return regionCodes;
    }

    public Byte getRealNameFlag() {
        return realNameFlag;
    }
}
