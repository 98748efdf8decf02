package com.taltevo.customsp.rest.rentalv2;

/** What a rule's price is for. */
public enum RentalPriceUnitType {
    HOUR((byte) 1);

    private final byte code;

    RentalPriceUnitType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
