package com.taltevo.bridetia.rest.bridetia;

/** The kinds of extra action a key offers. */
public enum BridetiaExtraActionsItemType {
    HOTLINE((byte) 1);

    private final byte code;

    BridetiaExtraActionsItemType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
