package com.taltevo.vendordocking.rest.ns.ralvimex;

/** The stages of a demolition, by the type of owner they concern. */
public enum DemolitionStageTypeEnum {
    ;

    private Byte ownerType;

    public Byte getOwnerType() {
        return ownerType;
    }
}
