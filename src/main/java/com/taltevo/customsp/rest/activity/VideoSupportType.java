/*
 * Maps byte codes 0, 1 and 2 to three video support kinds; fromCode scans all constants, so (byte)
 * 2 gives IS_SUPPORT and 3 gives null.
 */
package com.taltevo.customsp.rest.activity;

/** Which videos an activity may carry. */
public enum VideoSupportType {
    NO_SUPPORT((byte) 0), VIDEO_BOTH((byte) 1), IS_SUPPORT((byte) 2);

    private final byte code;

    VideoSupportType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static VideoSupportType fromCode(Byte code) {
        // Needed because the comparison below unboxes code, which would throw on null.
        if (code == null) {
            return null;
        }
        for (VideoSupportType t : values()) {
            if (t.code == code) {
                return t;
            }
        }
        return null;
    }
}
