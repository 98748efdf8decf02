/*
 * Maps the Byte codes 1 to 3 sent by the server to camera exception kinds, each with a readable
 * description.
 */
package com.taltevo.bridetia.rest.bridetia.monitor;

/** What a camera caught at a door. */
public enum ExceptionType {
    STRANGER((byte) 1, "Stranger at the door"),
    TAILGATING((byte) 2, "Tailgating"),
    DOOR_HELD_OPEN((byte) 3, "Door held open");

    private final Byte code;
    private final String description;

    ExceptionType(Byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public Byte getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Scans the three constants in order and matches by code; an unknown or null code returns
     * null, so callers must check for null. For example, (byte) 2 gives TAILGATING and (byte) 4
     * gives null.
     */
    public static ExceptionType fromCode(Byte code) {
        for (ExceptionType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
