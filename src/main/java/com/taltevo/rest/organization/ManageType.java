package com.taltevo.rest.organization;

/** How an applicant's organisation is managed: by the enterprise itself (its admin adds the contact). */
public enum ManageType {
    ENTERPRISE((byte) 1);

    private final byte code;

    ManageType(byte code) {
        this.code = code;
    }

    public static ManageType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (ManageType t : values()) {
            if (t.code == code) {
                return t;
            }
        }
        return null;
    }
}
