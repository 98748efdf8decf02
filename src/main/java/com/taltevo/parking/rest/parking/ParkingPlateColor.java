package com.taltevo.parking.rest.parking;

/** A plate's colour, by the code the server keeps. */
public enum ParkingPlateColor {
    BLUE((byte) 1), YELLOW((byte) 2), GREEN((byte) 3);

    private final byte code;

    ParkingPlateColor(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
