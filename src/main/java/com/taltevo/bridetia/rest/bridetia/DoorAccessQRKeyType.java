package com.taltevo.bridetia.rest.bridetia;

/** The kind of a QR key: a registered user's, or an unregistered visitor's (temporary authorisation). */
public enum DoorAccessQRKeyType {
    REGISTER((byte) 0),
    UNREGISTER((byte) 1);

    private final Byte code;

    DoorAccessQRKeyType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
