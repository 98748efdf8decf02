package com.taltevo.rest.module;

/** Who may open an app: everyone, logged-in users, or logged-in users of a community where the service is open. */
public enum AccessControlType {
    ALL((byte) 0),
    LOGON((byte) 1),
    AUTH((byte) 2);

    private byte code;

    AccessControlType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static AccessControlType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (AccessControlType t : values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
