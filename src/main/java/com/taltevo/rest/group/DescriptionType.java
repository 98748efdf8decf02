/*
 * Codes a group description's format as a byte, 0 for TEXT and 1 for RICH_TEXT. fromCode reverses
 * this and returns null for null or any other byte.
 */
package com.taltevo.rest.group;

public enum DescriptionType {
    TEXT((byte) 0),
    RICH_TEXT((byte) 1);

    private byte code;

    DescriptionType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    public static DescriptionType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (DescriptionType t : DescriptionType.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
