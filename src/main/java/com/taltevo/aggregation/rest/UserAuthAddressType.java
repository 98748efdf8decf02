/*
 * Names the kinds of authorized address by byte code; ORGANIZATION is 1.
 */
package com.taltevo.aggregation.rest;

public enum UserAuthAddressType {
    ORGANIZATION((byte) 1);

    private byte code;

    UserAuthAddressType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }
}
