package com.taltevo.customsp.rest.rentalv2.admin;

/** A site's discount: none, or so much off once the total reaches an amount. */
public enum DiscountType {
    NONE((byte) 0), FULL_MOENY_CUT_MONEY((byte) 1);

    private final byte code;

    DiscountType(byte code) {
        this.code = code;
    }

    public static DiscountType fromCode(Byte code) {
        if (code != null) {
            for (DiscountType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
        }
        return null;
    }
}
