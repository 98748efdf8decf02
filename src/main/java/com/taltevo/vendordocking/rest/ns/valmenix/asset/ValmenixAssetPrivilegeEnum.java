package com.taltevo.vendordocking.rest.ns.valmenix.asset;

/** The asset module's function privileges, by code. */
public enum ValmenixAssetPrivilegeEnum {
    ;

    private Long code;

    public Long getCode() {
        return code;
    }
}
