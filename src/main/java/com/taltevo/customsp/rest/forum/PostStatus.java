package com.taltevo.customsp.rest.forum;

/** The state of a post (an activity is a post): deleted, awaiting approval, or shown. */
public enum PostStatus {
    INACTIVE((byte) 0),
    WAITING_FOR_APPROVAL((byte) 1),
    ACTIVE((byte) 2);

    private byte code;

    PostStatus(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PostStatus fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (PostStatus t : values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
