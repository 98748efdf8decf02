package com.taltevo.customsp.rest.yellowPage;

/** What a provider's apply button opens: nothing, or the request form of its template. */
public enum JumpType {
    NONE((byte) 0), TEMPLATE((byte) 1);

    private final byte code;

    JumpType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static JumpType fromCode(Byte code) {
        for (JumpType type : values()) {
            if (code != null && type.code == code) {
                return type;
            }
        }
        return null;
    }
}
