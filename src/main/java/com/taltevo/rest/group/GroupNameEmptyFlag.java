/*
 * Byte flag for whether a group name is empty, 0 for NO_EMPTY and 1 for EMPTY. fromCode maps back
 * and returns null, not a default, for null or any other byte.
 */
package com.taltevo.rest.group;

public enum GroupNameEmptyFlag {
    NO_EMPTY((byte) 0),
    EMPTY((byte) 1);

    private byte code;

    GroupNameEmptyFlag(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    public static GroupNameEmptyFlag fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (GroupNameEmptyFlag t : GroupNameEmptyFlag.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
