package com.taltevo.parking.rest.parking;

/** How a lot handles card applications: not at all, a queue, or a flow with the driving licence (semi-automatic or intelligent). */
public enum ParkingRequestFlowType {
    FORBIDDEN((byte) 0), QUEQUE((byte) 1), SEMI_AUTOMATIC((byte) 2), INTELLIGENT((byte) 3);

    private final byte code;

    ParkingRequestFlowType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public static ParkingRequestFlowType fromCode(Integer code) {
        if (code != null) {
            for (ParkingRequestFlowType value : values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }
}
