package com.taltevo.bridetia.rest.bridetia;

/** What a face-photo list message is about: all well, the photo, or the door devices. */
public enum PhotoErrorType {
    SUCCESS((byte) 0),
    PHOTO((byte) 1),
    DOOR((byte) 2);

    private final Byte code;

    PhotoErrorType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
