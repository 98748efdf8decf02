/*
 * Holds one QR key as it comes back in GetUserKeyInfoResponse.qrInfo: door names and type, the
 * key's type and driver, the QR string, timing values and the nested door state. All fields are
 * boxed or Strings with plain getters and setters, so anything absent reads as null.
 */
package com.taltevo.bridetia.rest.bridetia;

public class DoorAccessQRKeyDTO {
    private Long id;
    private Long doorId;
    private String doorName;
    private String doorDisplayName;
    /**
     * doorType can be read through DoorAccessType.fromCode. type is a Byte that matches
     * DoorAccessQRKeyType codes (REGISTER 0, UNREGISTER 1) by value through equals.
     */
    private Byte doorType;
    private Byte type;
    /**
     * qrDriver is a String, so DoorAccessDriverType.fromCode can read it; an unknown name gives
     * null.
     */
    private String qrDriver;
    private String qrCodeKey;
    /**
     * currentTime, qrImageTimeout, createTimeMs and expireTimeMs are Longs, so unboxing one for
     * arithmetic throws NullPointerException when it is null.
     */
    private Long currentTime;
    private Long qrImageTimeout;
    private Long createTimeMs;
    private Long expireTimeMs;
    private String extra;
    /**
     * doorAccess may itself be null, so it is checked before its authLevel or status are read.
     */
    private DoorAccessQRKeyDoorDTO doorAccess;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getDoorDisplayName() {
        return doorDisplayName;
    }

    public void setDoorDisplayName(String doorDisplayName) {
        this.doorDisplayName = doorDisplayName;
    }

    public Byte getDoorType() {
        return doorType;
    }

    public void setDoorType(Byte doorType) {
        this.doorType = doorType;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public String getQrDriver() {
        return qrDriver;
    }

    public void setQrDriver(String qrDriver) {
        this.qrDriver = qrDriver;
    }

    public String getQrCodeKey() {
        return qrCodeKey;
    }

    public void setQrCodeKey(String qrCodeKey) {
        this.qrCodeKey = qrCodeKey;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public Long getQrImageTimeout() {
        return qrImageTimeout;
    }

    public void setQrImageTimeout(Long qrImageTimeout) {
        this.qrImageTimeout = qrImageTimeout;
    }

    public Long getCreateTimeMs() {
        return createTimeMs;
    }

    public void setCreateTimeMs(Long createTimeMs) {
        this.createTimeMs = createTimeMs;
    }

    public Long getExpireTimeMs() {
        return expireTimeMs;
    }

    public void setExpireTimeMs(Long expireTimeMs) {
        this.expireTimeMs = expireTimeMs;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public DoorAccessQRKeyDoorDTO getDoorAccess() {
        return doorAccess;
    }

    public void setDoorAccess(DoorAccessQRKeyDoorDTO doorAccess) {
        this.doorAccess = doorAccess;
    }
}
