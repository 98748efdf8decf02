package com.taltevo.rest.portal;

/** The items of a launchpad's top bar; the order is the one the association index switches on. */
public enum TopBarSettingType {
    ADDRESS((byte) 0),
    SEARCH((byte) 1),
    SCAN((byte) 2),
    MESSAGE((byte) 3);

    private byte code;

    TopBarSettingType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static TopBarSettingType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (TopBarSettingType t : values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
