/*
 * Pairs each of the eight kinds with a Byte code from 1 to 8; fromCode reverses the mapping.
 */
package com.taltevo.bridetia.rest.bridetia;

/** The kind of a door-access device, as the server codes it. */
public enum DoorAccessType {
    ZLACLINK_WIFI((byte) 1),
    ZLACLINK_NOWIFI((byte) 2),
    BRIDETIA_ZL_GROUP((byte) 3),
    ZUOLIN_V3((byte) 4),
    ZLACLINK_UNION((byte) 5),
    WEIGEN((byte) 6),
    WEIGEN_UNION((byte) 7),
    MOREDIAN((byte) 8);

    private final Byte code;

    DoorAccessType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Compares with Byte.equals, so values match by number: (byte) 4 gives ZUOLIN_V3, while 0, 9
     * or null gives null.
     */
    public static DoorAccessType fromCode(Byte code) {
        for (DoorAccessType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
