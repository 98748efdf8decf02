package com.taltevo.customsp.rest.activity;

/** Which videos an activity may carry. */
public enum VideoSupportType {
    NONE((byte) 0), VIDEO_BOTH((byte) 1);

    private final byte code;

    VideoSupportType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
