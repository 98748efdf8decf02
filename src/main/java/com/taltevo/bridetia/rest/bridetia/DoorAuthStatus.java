package com.taltevo.bridetia.rest.bridetia;

/** Whether a door authorisation is still in force. */
public enum DoorAuthStatus {
    INVALID((byte) 0),
    VALID((byte) 1);

    private final byte code;

    DoorAuthStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
