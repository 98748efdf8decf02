package com.taltevo.rest.visibility;

/** Whom a post or group is visible to. */
public enum VisibleRegionType {
    COMMUNITY((byte) 0),
    ALL((byte) 1);

    private byte code;

    VisibleRegionType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }
}
