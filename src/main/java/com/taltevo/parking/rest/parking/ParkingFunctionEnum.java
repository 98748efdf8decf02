package com.taltevo.parking.rest.parking;

/** The functions a parking lot's home page offers, by the codes the server sends; the home page switches on their order. */
public enum ParkingFunctionEnum {
    APPLY_CARD((byte) 1), INVOICE((byte) 2), CAR_LOCK((byte) 3), VEHICLE_MANAGER((byte) 4), MONTH_CARD((byte) 5),
    VIP_PARKING((byte) 6), USER_NOTICE((byte) 7);

    private final byte code;

    ParkingFunctionEnum(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public static ParkingFunctionEnum fromCode(Byte code) {
        if (code != null) {
            for (ParkingFunctionEnum function : values()) {
                if (function.code == code) {
                    return function;
                }
            }
        }
        return null;
    }
}
