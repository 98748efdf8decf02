package com.taltevo.bridetia.rest.bridetia;

/** The public access level of a door (its CommunalLevel): the whole project, a building, a floor, or an enterprise. */
public enum BridetiaAlidType {
    COMMUNITY((byte) 1),
    BUILDING((byte) 2),
    FLOOR((byte) 3),
    ENTERPRISE((byte) 4);

    private final byte code;

    BridetiaAlidType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public static BridetiaAlidType fromCode(Byte code) {
        for (BridetiaAlidType type : values()) {
            if (code != null && type.code == code) {
                return type;
            }
        }
        return null;
    }
}
