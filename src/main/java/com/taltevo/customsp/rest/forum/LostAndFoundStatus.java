/*
 * Maps each lost-and-found state to a one-byte code and decodes codes back.
 */
package com.taltevo.customsp.rest.forum;

/** Whether a lost-and-found notice is still open or handled (closed). */
public enum LostAndFoundStatus {
    OPEN((byte) 1),
    CLOSE((byte) 2);

    private final byte code;

    LostAndFoundStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Scans values() in order. A code that matches no constant, such as 0 or 3, yields OPEN rather
     * than null or an error.
     */
    public static LostAndFoundStatus fromCode(byte code) {
        for (LostAndFoundStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return OPEN;
    }
}
