package com.taltevo.customsp.rest.activity;

/** Whether an activity is shown live by video. */
public enum ActivityVideoSupportType {
    NO((byte) 0), YES((byte) 1);

    private final byte code;

    ActivityVideoSupportType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
