/*
 * Pairs each transport mode with a byte code and a display description, and finds a mode by its
 * code.
 */
package com.taltevo.rest.express;

/** How an express parcel travels. */
public enum ExpressWayType {
    LAND_CARRIAGE((byte) 1, "By land"),
    AIR_TRANSPORTATION((byte) 2, "By air");

    private final byte code;
    private final String description;

    ExpressWayType(byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null or an unmatched code returns null: 1 gives LAND_CARRIAGE, 2 gives AIR_TRANSPORTATION, 0
     * gives null.
     */
    public static ExpressWayType fromCode(Byte code) {
        for (ExpressWayType type : values()) {
            if (code != null && type.code == code) {
                return type;
            }
        }
        return null;
    }
}
