/*
 * Pairs three launchpad action kinds with byte codes 1, 2 and 3; getCode boxes the byte.
 */
package com.taltevo.rest.launchpad;

public enum ActionType {
    CHECKIN_ACTIVITY((byte) 1),
    ROUTER((byte) 2),
    GROUP_DETAILS((byte) 3);

    private byte code;

    ActionType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }
}
