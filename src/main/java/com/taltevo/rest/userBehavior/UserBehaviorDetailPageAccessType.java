/*
 * Byte code for how a page was accessed in behaviour tracking; only normal access, code 1.
 */
package com.taltevo.rest.userBehavior;

public enum UserBehaviorDetailPageAccessType {
    NORMAL((byte) 1);

    private byte code;

    UserBehaviorDetailPageAccessType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
