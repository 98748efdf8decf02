/*
 * Maps byte codes 1 to 5 to five module kinds; fromCode scans all constants, so (byte) 3 gives
 * CLUB and 0 gives null.
 */
package com.taltevo.customsp.rest.forum;

/** The forum module a post belongs to. */
public enum ForumModuleType {
    FORUM((byte) 1), ACTIVITY((byte) 2), CLUB((byte) 3), GUILD((byte) 4), HERALD((byte) 5);

    private final byte code;

    ForumModuleType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ForumModuleType fromCode(Byte code) {
        // Guards the unboxing in the loop's comparison, which would throw on null.
        if (code == null) {
            return null;
        }
        for (ForumModuleType t : values()) {
            if (t.code == code) {
                return t;
            }
        }
        return null;
    }
}
