package com.taltevo.officeauto.rest.techpark.punch;

/** The kind of a punch; the code is the ordinal, and screens branch on the ordinal. */
public enum PunchType {
    ON_DUTY((byte) 0),
    OFF_DUTY((byte) 1),
    NOT_WORKDAY((byte) 2),
    FINISH((byte) 3),
    OVERTIME_ON_DUTY((byte) 4),
    OVERTIME_OFF_DUTY((byte) 5),
    SIGN_IN((byte) 6),
    SIGN_BACK((byte) 7),
    GO_OUT((byte) 8);

    private final byte code;

    PunchType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public static PunchType fromCode(Byte code) {
        for (PunchType type : values()) {
            if (code != null && type.code == code) {
                return type;
            }
        }
        return ON_DUTY;
    }
}
