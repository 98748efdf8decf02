/*
 * Byte code for a product form in behaviour tracking; only OTHER, code 0, exists.
 */
package com.taltevo.rest.userBehavior;

public enum UserBehaviorDetailProductFormType {
    OTHER((byte) 0);

    private byte code;

    UserBehaviorDetailProductFormType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
