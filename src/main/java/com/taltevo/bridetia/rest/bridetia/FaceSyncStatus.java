/*
 * Pairs seven states with Byte codes 0 to 6 and looks them up through the static Companion
 * instance, as in FaceSyncStatus.Companion.fromCode(code).
 */
package com.taltevo.bridetia.rest.bridetia;

/** The state the face-photo page shows; the review states share the codes of BridetiaPhotoStatus. */
public enum FaceSyncStatus {
    AUDITING((byte) 0),
    AUDIT_FAILURE_RETAKE((byte) 1),
    UPLOAD_SUCCEED((byte) 2),
    NOT_UPLOADED((byte) 3),
    AUDIT_FAILURE((byte) 4),
    TIMEOUT((byte) 5),
    NOT_AUTH((byte) 6);

    public static final Companion Companion = new Companion();

    private final Byte code;

    FaceSyncStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static final class Companion {
        /**
         * Returns null for null, then compares byteValue in declaration order. Code 5 gives
         * TIMEOUT, while 7 or -1 gives null.
         */
        public final FaceSyncStatus fromCode(Byte code) {
            if (code == null) {
                return null;
            }
            for (FaceSyncStatus status : FaceSyncStatus.values()) {
                if (status.code.byteValue() == code.byteValue()) {
                    return status;
                }
            }
            return null;
        }
    }
}
