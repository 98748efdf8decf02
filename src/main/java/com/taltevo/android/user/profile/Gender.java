package com.taltevo.android.user.profile;

/** A user's sex as the server codes it; an unknown code reads as SECRET. */
public enum Gender {
    MALE((byte) 1), FEMALE((byte) 2), SECRET((byte) 0);

    private final Byte code;

    Gender(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static Gender fromCode(Byte code) {
        for (Gender gender : values()) {
            if (gender.code.equals(code)) {
                return gender;
            }
        }
        return SECRET;
    }
}
