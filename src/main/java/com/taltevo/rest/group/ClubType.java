/*
 * Pairs each club kind with a byte code. fromCode((byte) 1) yields GUILD and (byte) 0 yields
 * NORMAL; null or any other byte yields null.
 */
package com.taltevo.rest.group;

public enum ClubType {
    NORMAL((byte) 0),
    GUILD((byte) 1);

    private byte code;

    ClubType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    public static ClubType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (ClubType t : ClubType.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
