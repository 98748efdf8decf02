package com.taltevo.bridetia.rest.bridetia;

/** What became of a face photo the admin entered: refused, saved, or saved and waiting for the devices. */
public enum SetPhotoStatus {
    FAILED((byte) 0),
    SUCCESS((byte) 1),
    PROCESSING((byte) 2);

    private final Byte code;

    SetPhotoStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static SetPhotoStatus fromCode(Byte code) {
        for (SetPhotoStatus status : values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        return FAILED;
    }
}
