package com.taltevo.parking.rest.parking;

/** Whether a card can be renewed and paid online. */
public enum ParkingSupportOnlinePaidStatus {
    NOTSUPPORT((byte) 0), SUPPORT((byte) 1);

    private final byte code;

    ParkingSupportOnlinePaidStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
