package com.taltevo.parking.rest.parking;

/** Whether a lot offers a setting (invoices, a tip, an agreement). */
public enum ParkingConfigFlag {
    NOTSUPPORT((byte) 0), SUPPORT((byte) 1);

    private final byte code;

    ParkingConfigFlag(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
