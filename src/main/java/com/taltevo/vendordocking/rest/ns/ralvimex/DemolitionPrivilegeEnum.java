package com.taltevo.vendordocking.rest.ns.ralvimex;

/** The demolition module's function privileges, by code. */
public enum DemolitionPrivilegeEnum {
    ;

    private Long code;

    public Long getCode() {
        return code;
    }
}
