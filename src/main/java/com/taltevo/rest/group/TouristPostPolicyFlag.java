/*
 * Pairs each tourist post policy with the one-byte code carried in requests, and maps such a code
 * back to its constant.
 */
package com.taltevo.rest.group;

public enum TouristPostPolicyFlag {
    HIDE((byte) 0),
    INTERACT((byte) 1);

    private byte code;

    TouristPostPolicyFlag(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    /**
     * Scans values() in order; a null argument and an unknown code such as 2 both yield null
     * rather than an exception.
     */
    public static TouristPostPolicyFlag fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (TouristPostPolicyFlag t : TouristPostPolicyFlag.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
