package com.taltevo.rest.organization;

/** Whether a user may publish as the official organisation. */
public enum OfficialFlag {
    NO((byte) 0), YES((byte) 1);

    private final byte code;

    OfficialFlag(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
