package com.taltevo.vendordocking.rest.ns.draredex;

/** The kinds of pushed information, by the module's push type. */
public enum PushDataTypeEnum {
    ;

    private String pushType;

    public String getPushType() {
        return pushType;
    }
}
