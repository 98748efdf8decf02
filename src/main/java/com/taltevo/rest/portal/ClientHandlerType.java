package com.taltevo.rest.portal;

/** How the client opens a module: by its router URL, or as an outside URL, an inside URL or an offline package. */
public enum ClientHandlerType {
    NATIVE((byte) 0),
    OUTSIDE_URL((byte) 1),
    INSIDE_URL((byte) 2),
    OFFLINE_PACKAGE((byte) 3);

    private byte code;

    ClientHandlerType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ClientHandlerType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (ClientHandlerType t : values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
