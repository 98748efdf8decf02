package com.taltevo.customsp.rest.rentalv2;

/** States of a rental bill, by the codes the server sends. */
public enum SiteBillStatus {
    UNPAID((byte) 1), SUCCESS((byte) 2), CANCELED((byte) 3), APPROVING((byte) 4);

    private final byte code;

    SiteBillStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
