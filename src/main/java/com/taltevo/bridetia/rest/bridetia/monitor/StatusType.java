package com.taltevo.bridetia.rest.bridetia.monitor;

/** The cameras to list by state: all, or only those online or offline. */
public enum StatusType {
    OFFLINE((byte) 0),
    ONLINE((byte) 1),
    ALL((byte) 2);

    private final Byte code;

    StatusType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
