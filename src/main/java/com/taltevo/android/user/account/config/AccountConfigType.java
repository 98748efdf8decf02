package com.taltevo.android.user.account.config;

/** The types of the personal centre's items. */
public enum AccountConfigType {
    MY_APPLY((byte) 1), MY_ADDRESS((byte) 2), SETTING((byte) 3);

    private final Byte code;

    AccountConfigType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
