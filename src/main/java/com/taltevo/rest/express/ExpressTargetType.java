/*
 * Pairs each parcel destination with a byte code and a display description, and looks a type up by
 * code.
 */
package com.taltevo.rest.express;

/** Where an express parcel goes. */
public enum ExpressTargetType {
    THE_SAME_CITY((byte) 1, "Same city"),
    OTHER_CITIES((byte) 2, "Other cities");

    private final byte code;
    private final String description;

    ExpressTargetType(byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns null for a null code or one matching no constant: fromCode((byte) 2) gives
     * OTHER_CITIES, fromCode((byte) 3) gives null.
     */
    public static ExpressTargetType fromCode(Byte code) {
        for (ExpressTargetType type : values()) {
            if (code != null && type.code == code) {
                return type;
            }
        }
        return null;
    }
}
