/*
 * Byte codes for the broad kind of a user-behaviour event: a view (1) or a click (2).
 */
package com.taltevo.rest.userBehavior;

public enum UserBehaviorDetailEventBigType {
    VIEW((byte) 1),
    CLICK((byte) 2);

    private byte code;

    UserBehaviorDetailEventBigType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
