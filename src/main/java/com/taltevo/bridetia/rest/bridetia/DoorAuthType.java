package com.taltevo.bridetia.rest.bridetia;

/** How long a door authorisation lasts: for ever, or for a while (temporary). */
public enum DoorAuthType {
    FOREVER((byte) 0),
    TEMPERATE((byte) 1);

    private final Byte code;

    DoorAuthType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
