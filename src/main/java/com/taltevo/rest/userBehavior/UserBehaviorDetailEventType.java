/*
 * Byte code for a behaviour event's detailed type; only the common event, code 1.
 */
package com.taltevo.rest.userBehavior;

public enum UserBehaviorDetailEventType {
    COMMON_EVENT((byte) 1);

    private byte code;

    UserBehaviorDetailEventType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
