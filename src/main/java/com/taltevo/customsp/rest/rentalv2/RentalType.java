package com.taltevo.customsp.rest.rentalv2;

/** How a site is booked: by the hour, by half day (morning, afternoon), in three parts of a day, or by the day. */
public enum RentalType {
    HOUR((byte) 0), HALFDAY((byte) 1), THREETIMEADAY((byte) 2), DAY((byte) 3);

    private final byte code;

    RentalType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public static RentalType fromCode(Byte code) {
        if (code != null) {
            for (RentalType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
        }
        return null;
    }
}
