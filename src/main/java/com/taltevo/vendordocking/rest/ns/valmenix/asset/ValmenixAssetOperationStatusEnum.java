package com.taltevo.vendordocking.rest.ns.valmenix.asset;

/** The operation statuses of an asset, by type. */
public enum ValmenixAssetOperationStatusEnum {
    ;

    private Byte type;

    public Byte getType() {
        return type;
    }
}
