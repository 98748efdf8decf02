/*
 * Maps the byte flags 0 and 1 to FALSE and TRUE and back.
 */
package com.taltevo.rest.common;

public enum TrueOrFalseFlag {
    FALSE((byte) 0),
    TRUE((byte) 1);

    private byte code;

    TrueOrFalseFlag(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    /**
     * Only 0 and 1 match; null or any other code, such as 2, yields null rather than FALSE.
     */
    public static TrueOrFalseFlag fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (TrueOrFalseFlag t : TrueOrFalseFlag.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
