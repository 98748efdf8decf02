package com.taltevo.bridetia.rest.bridetia;

/** Who owns a door-access device: a community (park) or an enterprise. */
public enum BridetiaValueOwnerType {
    COMMUNITY((byte) 0),
    ENTERPRISE((byte) 1);

    private final Byte code;

    BridetiaValueOwnerType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static BridetiaValueOwnerType fromCode(Byte code) {
        for (BridetiaValueOwnerType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
