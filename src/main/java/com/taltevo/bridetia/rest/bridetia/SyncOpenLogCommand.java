/*
 * Body for SyncOpenLogRequest, set through setters only: which key and which hardware opened the
 * door, when, and how.
 */
package com.taltevo.bridetia.rest.bridetia;

public class SyncOpenLogCommand {
    private Long authId;
    private String hardwareId;
    /**
     * openTime is a Long timestamp; its unit is not fixed by this class.
     */
    private Long openTime;
    private Byte openType;

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

    public void setOpenType(Byte openType) {
        this.openType = openType;
    }
}
