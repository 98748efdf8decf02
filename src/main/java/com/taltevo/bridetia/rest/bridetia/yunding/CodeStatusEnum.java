package com.taltevo.bridetia.rest.bridetia.yunding;

/** The state of a door password: valid (audited), or still being synced to the lock. */
public enum CodeStatusEnum {
    VALID((byte) 1),
    SYNCING((byte) 2);

    private final Byte code;

    CodeStatusEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
