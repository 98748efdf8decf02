/*
 * Carries the payload that DoorAccessActivingV2Request posts to /aclink/activingV2, whose answer
 * is read as an ActivingV2RestResponse. Each field has a plain getter and setter with no checks or
 * defaults, so the caller sets what the server needs and any field left out keeps its Java
 * default.
 */
package com.taltevo.bridetia.rest.bridetia;

/** Activates (publishes) a door-access device for an owner: its name, place, door number, group, firmware and public access level. */
public class DoorAccessActivingV2Command {
    /**
     * Unlike DoorAccessActivingCommand, this command has no field for a key the lock answered; the
     * lock is named by hardwareId alone.
     */
    private String hardwareId;
    private Byte ownerType;
    private Long ownerId;
    private String name;
    private String displayName;
    private String description;
    private String address;
    /**
     * builidngId keeps this spelling in its getter and setter as well, so callers use
     * getBuilidngId and setBuilidngId.
     */
    private Long builidngId;
    private String floorNum;
    private Long addressId;
    /**
     * namespaceId and creatorUid are boxed and stay null until set.
     */
    private Integer namespaceId;
    private Long creatorUid;
    /**
     * doorNo, enterStatus and communalLevel are boxed Bytes holding codes. A null stays null, and
     * a Byte only holds -128 to 127.
     */
    private Byte doorNo;
    private Byte enterStatus;
    /**
     * groupId is the only primitive field, so if left unset it is 0, not null, while every other
     * field here defaults to null.
     */
    private long groupId;
    /**
     * firwareVer matches the field of the same name in DoorAccessActivingCommand.
     */
    private String firwareVer;
    private Byte communalLevel;

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getBuilidngId() {
        return builidngId;
    }

    public void setBuilidngId(Long builidngId) {
        this.builidngId = builidngId;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public Byte getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(Byte doorNo) {
        this.doorNo = doorNo;
    }

    public Byte getEnterStatus() {
        return enterStatus;
    }

    public void setEnterStatus(Byte enterStatus) {
        this.enterStatus = enterStatus;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getFirwareVer() {
        return firwareVer;
    }

    public void setFirwareVer(String firwareVer) {
        this.firwareVer = firwareVer;
    }

    public Byte getCommunalLevel() {
        return communalLevel;
    }

    public void setCommunalLevel(Byte communalLevel) {
        this.communalLevel = communalLevel;
    }
}
