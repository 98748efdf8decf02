/*
 * Carries one entry of a key list. Every field has a getter and a setter, so an entry can be
 * filled by a mapper or built by hand; unset values stay null.
 */
package com.taltevo.bridetia.rest.bridetia;

/** One door key (authorisation) of the user, as the key lists show it. */
public class DoorAuthLiteDTO {
    /**
     * authId is a Long like the authId of GetUserKeyInfoCommand, so it can be passed to that
     * class's setAuthId unchanged.
     */
    private Long authId;
    private Long doorId;
    private String doorName;
    private String ownerName;
    /**
     * authType is a Byte like DoorAuthType.getCode, so Byte.equals compares the two by value.
     */
    private Byte authType;
    private String hardwareId;
    /**
     * isAuthByCount, maxCount and maxDuration repeat the fields of the same names in
     * GetUserKeyInfoResponse; all are boxed and read null when absent.
     */
    private Byte isAuthByCount;
    private Integer maxCount;
    private Integer maxDuration;
    private String groupName;
    /**
     * driver is a String that DoorAccessDriverType.fromCode can turn into a constant; an unknown
     * name gives null.
     */
    private String driver;

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public Long getDoorId() {
        return doorId;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public Byte getAuthType() {
        return authType;
    }

    public void setAuthType(Byte authType) {
        this.authType = authType;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public Byte getIsAuthByCount() {
        return isAuthByCount;
    }

    public void setIsAuthByCount(Byte isAuthByCount) {
        this.isAuthByCount = isAuthByCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }
}
