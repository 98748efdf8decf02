package com.taltevo.rest.visibility;

/** Who may see a post or a group: everyone of the visible region. */
public enum VisibilityScope {
    ALL((byte) 0);

    private byte code;

    VisibilityScope(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }
}
