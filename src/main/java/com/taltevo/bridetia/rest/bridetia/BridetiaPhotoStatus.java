package com.taltevo.bridetia.rest.bridetia;

/** Review state of an uploaded face photo. */
public enum BridetiaPhotoStatus {
    AUDITING((byte) 0),
    AUDITFAILED((byte) 1),
    AUDITSUCCEESSED((byte) 2);

    private final Byte code;

    BridetiaPhotoStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
