package com.taltevo.rest.hotTag;

/** The service whose hot tags are meant. */
public enum HotTagServiceType {
    ACTIVITY((byte) 2);

    private final byte code;

    HotTagServiceType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
