package com.taltevo.android.modual.activity.rest;

/** The part of an activity an attachment belongs to: its cover or its detail. */
public enum AttachmentDescriptorOwnerType {
    COVER((byte) 1), DETAIL((byte) 2);

    private final byte code;

    AttachmentDescriptorOwnerType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
