/*
 * Byte codes for group privacy, 0 for PUBLIC and 1 for PRIVATE. fromCode reverses them, giving
 * null for null or any other code.
 */
package com.taltevo.rest.group;

public enum GroupPrivacy {
    PUBLIC((byte) 0),
    PRIVATE((byte) 1);

    private byte code;

    GroupPrivacy(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    public static GroupPrivacy fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (GroupPrivacy t : GroupPrivacy.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
