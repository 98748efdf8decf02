package com.taltevo.customsp.rest.relocation;

/** How a move-out request lists its goods: STANDARD, each with its photo; any other code, by name only. */
public enum RelocationUploadType {
    STANDARD((byte) 1);

    private final byte code;

    RelocationUploadType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
