/*
 * Pairs each constant with a lowercase code string; fromCode does the reverse lookup.
 */
package com.taltevo.bridetia.rest.bridetia;

/** The door's driver (lock maker), as the server names it. */
public enum DoorAccessDriverType {
    ZUOLIN("zuolin"),
    ZUOLIN_V2("zuolin_v2"),
    LINGLING("lingling"),
    HUAKE("huake"),
    HUARUN_ANGUAN("huarun_anguan"),
    DAOER("daoer"),
    UCLBRT("uclbrt"),
    DINGXIN("dingxin"),
    VANZHIHUI("vanzhihui"),
    DASHI("dashi"),
    HAIKANGWEISHI("haikangweishi"),
    WEIGEN("weigen"),
    YUNDING("yunding");

    private final String code;

    DoorAccessDriverType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() in order and compares with equals, which is case-sensitive.
     * fromCode("zuolin_v2") gives ZUOLIN_V2, while "Zuolin", an unknown name or null gives null.
     */
    public static DoorAccessDriverType fromCode(String code) {
        for (DoorAccessDriverType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
