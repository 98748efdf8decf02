package com.taltevo.officeauto.rest.techpark.punch;

/** The result of a punch against the rule's time. */
public enum PunchStatus {
    NORMAL((byte) 0),
    BELATE((byte) 1),
    LEAVEEARLY((byte) 2);

    private final byte code;

    PunchStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
