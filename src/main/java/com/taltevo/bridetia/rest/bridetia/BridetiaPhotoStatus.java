/*
 * Maps a face photo's review state to and from byte codes 0, 1 and 2; fromCode returns null for a
 * null code or an unknown one such as 3.
 */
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

    public static BridetiaPhotoStatus fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (BridetiaPhotoStatus status : values()) {
            // Compares primitive values, so equal codes match even when the Byte objects differ.
            if (status.code.byteValue() == code.byteValue()) {
                return status;
            }
        }
        return null;
    }

    public Byte getCode() {
        return code;
    }
}
