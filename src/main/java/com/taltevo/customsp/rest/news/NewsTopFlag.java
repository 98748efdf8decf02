package com.taltevo.customsp.rest.news;

/** Whether a news item is pinned to the top of the list. */
public enum NewsTopFlag {
    NONE((byte) 0), TOP((byte) 1);

    private final byte code;

    NewsTopFlag(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
