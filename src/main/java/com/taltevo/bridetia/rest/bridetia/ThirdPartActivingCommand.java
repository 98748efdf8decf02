/*
 * Request body for activating a third-party device under an owner. Every field is a nullable
 * wrapper or String with a plain getter and setter, so the caller fills whichever fields apply
 * before sending.
 */
package com.taltevo.bridetia.rest.bridetia;

/** Activates a third-party (Moredian) device for an owner: its name, place, group and the code read from the device. */
public class ThirdPartActivingCommand {
    /**
     * ownerId and ownerType together name the owner, as in ListDoorAccessCommand, where the owner
     * is an enterprise or a community.
     */
    private Long ownerId;
    private Byte ownerType;
    /**
     * doorType is a Byte device-type code, the same kind ListDoorAccessCommand filters by.
     */
    private Byte doorType;
    private String name;
    private String description;
    private String address;
    /**
     * builidngId is spelt this way in the field and in both accessors, so the key sent keeps that
     * spelling; renaming any of them changes the request.
     */
    private Long builidngId;
    /**
     * floorNum is sent as text, not as a number.
     */
    private String floorNum;
    private Long addressId;
    private Long groupId;
    /**
     * deviceCode holds the code read from the device itself.
     */
    private String deviceCode;

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public Byte getDoorType() {
        return doorType;
    }

    public void setDoorType(Byte doorType) {
        this.doorType = doorType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
