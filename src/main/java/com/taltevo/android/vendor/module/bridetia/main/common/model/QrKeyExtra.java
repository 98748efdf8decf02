/*
 * A plain data holder with no logic of its own: six fields, each read and written only through its
 * own getter and setter. Nothing is checked or defaulted, so any field may be null.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.model;

import java.util.List;

/** The extra data of a QR key (Lingling doors: floors, level and keys), as JSON in the key's extra. */
public class QrKeyExtra {
    private String authStorey;
    /**
     * Boxed Integer, so a missing level stays null rather than 0, and callers must check it before
     * unboxing.
     */
    private Integer authLevel;
    private String linglingId;
    private List<String> keys;
    private List<String> storeyAuthList;
    private List<String> storeyInfos;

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

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getKeys; the other two list setters do the same.
     */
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

    public void setStoreyInfos(List<String> storeyInfos) {
        this.storeyInfos = storeyInfos;
    }
}
