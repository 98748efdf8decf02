/*
 * Supplies the string code for a broadcast owner kind; GROUP, coded "group", is the only constant.
 */
package com.taltevo.rest.group;

public enum BroadcastOwnerType {
    GROUP("group");

    private String code;

    BroadcastOwnerType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
