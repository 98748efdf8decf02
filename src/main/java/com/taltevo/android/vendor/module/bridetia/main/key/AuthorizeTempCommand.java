/*
 * Carries the fields of a temporary visitor key as sent by AuthorizeTempRequest, with plain
 * getters and setters. Every field is a boxed type, so any value a caller leaves unset stays null.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

/** A visitor's temporary key to a door: valid for some hours, or for some opens; with the key's own fields. */
public class AuthorizeTempCommand {
    private Long doorId;
    private String hardwareId;
    private String phone;
    private String userName;
    /**
     * AuthorizeTempActivity sets 1 for a key counted by opens and 0 for one bounded by time.
     */
    private Byte authByCount;
    /**
     * The number of opens; set only for a key counted by opens.
     */
    private Integer count;
    /**
     * Start of validity in epoch milliseconds, taken from System.currentTimeMillis in
     * AuthorizeTempActivity.
     */
    private Long validFromMs;
    /**
     * End of validity in epoch milliseconds; set only for a key bounded by time.
     */
    private Long validEndMs;
    /**
     * A JSON object mapping each custom field's title to its entered value.
     */
    private String customFields;

    public Long getDoorId() {
        return doorId;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Byte getAuthByCount() {
        return authByCount;
    }

    public void setAuthByCount(Byte authByCount) {
        this.authByCount = authByCount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getValidFromMs() {
        return validFromMs;
    }

    public void setValidFromMs(Long validFromMs) {
        this.validFromMs = validFromMs;
    }

    public Long getValidEndMs() {
        return validEndMs;
    }

    public void setValidEndMs(Long validEndMs) {
        this.validEndMs = validEndMs;
    }

    public String getCustomFields() {
        return customFields;
    }

    public void setCustomFields(String customFields) {
        this.customFields = customFields;
    }
}
