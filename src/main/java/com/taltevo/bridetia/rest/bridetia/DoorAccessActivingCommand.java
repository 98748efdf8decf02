/*
 * Holds what DoorAccessActivingRequest sends to /aclink/activing. Its getters and setters have no
 * checks, so every value is sent as it was set, null included.
 */
package com.taltevo.bridetia.rest.bridetia;

/** An old-protocol lock to activate: its hardware id, firmware, the key it answered, owner, group, names and place. */
public class DoorAccessActivingCommand {
    /**
     * hardwareId, the firmware and the answered key are Strings stored as given; nothing here
     * trims them or checks their format.
     */
    private String hardwareId;
    private String firwareVer;
    private String rsaBridetiaPub;
    /**
     * ownerType and ownerId are boxed, so an unset owner stays null rather than turning into 0.
     */
    private Byte ownerType;
    private Long ownerId;
    /**
     * groupId is a primitive long, so if setGroupId is never called it holds 0, which cannot be
     * told apart from a real 0.
     */
    private long groupId;
    /**
     * name and displayName are separate fields; setting one does not fill the other.
     */
    private String name;
    private String displayName;
    private String address;
    private String description;

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getFirwareVer() {
        return firwareVer;
    }

    public void setFirwareVer(String firwareVer) {
        this.firwareVer = firwareVer;
    }

    public String getRsaBridetiaPub() {
        return rsaBridetiaPub;
    }

    public void setRsaBridetiaPub(String rsaBridetiaPub) {
        this.rsaBridetiaPub = rsaBridetiaPub;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
