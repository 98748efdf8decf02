package com.taltevo.customsp.rest.forum;

/** The forum module a post belongs to. */
public enum ForumModuleType {
    FORUM((byte) 1), ACTIVITY((byte) 2);

    private final byte code;

    ForumModuleType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
