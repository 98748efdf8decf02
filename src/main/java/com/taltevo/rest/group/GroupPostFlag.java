package com.taltevo.rest.group;

/** Who may post in a group: everyone. */
public enum GroupPostFlag {
    ALL((byte) 0);

    private byte code;

    GroupPostFlag(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }
}
