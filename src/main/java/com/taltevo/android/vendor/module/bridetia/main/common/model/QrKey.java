/*
 * Holds one QR door key's fields for display; every setter stores its argument and every getter
 * returns it unchanged, with no checks or conversions.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.model;

import java.util.List;

/** A QR door key as the QR screens show it. */
public class QrKey {
    /**
     * Unset primitive fields read as 0 and unset object fields as null, so a key never given an id
     * has id 0.
     */
    private long id;
    private String qrDriver;
    private String doorName;
    private String qrCodeKey;
    /**
     * The time fields are plain numbers: nothing here fixes their units or relates currentTime,
     * qrImageTimeout, expireTimeMs and qrTimeout to each other.
     */
    private long currentTime;
    private long qrImageTimeout;
    private long expireTimeMs;
    private byte doorType;
    private int qrTimeout;
    private String authStorey;
    /**
     * Integer rather than int, so null can tell an unset level apart from level 0; callers that
     * unbox it must check for null first.
     */
    private Integer authLevel;
    private String linglingId;
    /**
     * The three lists are kept by reference: the setter keeps the caller's list and the getter
     * returns that same object, so a change made on either side shows in the key.
     */
    private List<String> keys;
    private List<String> storeyAuthList;
    private List<String> storeyInfos;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getQrDriver() {
        return qrDriver;
    }

    public void setQrDriver(String qrDriver) {
        this.qrDriver = qrDriver;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getQrCodeKey() {
        return qrCodeKey;
    }

    public void setQrCodeKey(String qrCodeKey) {
        this.qrCodeKey = qrCodeKey;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getQrImageTimeout() {
        return qrImageTimeout;
    }

    public void setQrImageTimeout(long qrImageTimeout) {
        this.qrImageTimeout = qrImageTimeout;
    }

    public long getExpireTimeMs() {
        return expireTimeMs;
    }

    public void setExpireTimeMs(long expireTimeMs) {
        this.expireTimeMs = expireTimeMs;
    }

    public byte getDoorType() {
        return doorType;
    }

    public void setDoorType(byte doorType) {
        this.doorType = doorType;
    }

    public int getQrTimeout() {
        return qrTimeout;
    }

    public void setQrTimeout(int qrTimeout) {
        this.qrTimeout = qrTimeout;
    }

    public String getAuthStorey() {
        return authStorey;
    }

    public void setAuthStorey(String authStorey) {
        this.authStorey = authStorey;
    }

    public Integer getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(Integer authLevel) {
        this.authLevel = authLevel;
    }

    public String getLinglingId() {
        return linglingId;
    }

    public void setLinglingId(String linglingId) {
        this.linglingId = linglingId;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public List<String> getStoreyAuthList() {
        return storeyAuthList;
    }

    public void setStoreyAuthList(List<String> storeyAuthList) {
        this.storeyAuthList = storeyAuthList;
    }

    public List<String> getStoreyInfos() {
        return storeyInfos;
    }

    /**
     * As with the other list setters, passing null clears the field.
     */
    public void setStoreyInfos(List<String> storeyInfos) {
        this.storeyInfos = storeyInfos;
    }
}
