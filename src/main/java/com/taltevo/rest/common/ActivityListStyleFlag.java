/*
 * Names the activity-list style codes, with a single constant at code 0, and maps a Byte back to
 * it.
 */
package com.taltevo.rest.common;

public enum ActivityListStyleFlag {
    ZUOLIN_COMMON((byte) 0);

    private byte code;

    ActivityListStyleFlag(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    /**
     * Null or any code but 0 gives null; byteValue() makes the comparison by value, not by Byte
     * identity.
     */
    public static ActivityListStyleFlag fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (ActivityListStyleFlag t : ActivityListStyleFlag.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
