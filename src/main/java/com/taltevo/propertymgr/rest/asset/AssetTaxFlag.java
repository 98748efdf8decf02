package com.taltevo.propertymgr.rest.asset;

/** Whether a charging variable is the price with tax or without. */
public enum AssetTaxFlag {
    TAX((byte) 1), NO_TAX((byte) 0);

    private final Byte code;

    AssetTaxFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
