/*
 * Pairs NORMAL and EXPIRED with byte codes 0 and 1; getCode returns a primitive byte.
 */
package com.taltevo.rest.launchpadbase;

public enum LicenseNoticeStatus {
    NORMAL((byte) 0),
    EXPIRED((byte) 1);

    private byte code;

    LicenseNoticeStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return this.code;
    }
}
