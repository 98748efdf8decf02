/*
 * Pairs each parcel content kind with a byte code and a display description, and finds a kind by
 * its code.
 */
package com.taltevo.rest.express;

/** What an express parcel holds. */
public enum ExpressTypeType {
    GOODS((byte) 1, "Goods"),
    FILE((byte) 2, "Documents"),
    OTHER((byte) 3, "Other");

    private final byte code;
    private final String description;

    ExpressTypeType(byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The null check comes before unboxing, so null returns null; code 3 gives OTHER and code 4
     * gives null.
     */
    public static ExpressTypeType fromCode(Byte code) {
        for (ExpressTypeType type : values()) {
            if (code != null && type.code == code) {
                return type;
            }
        }
        return null;
    }
}
