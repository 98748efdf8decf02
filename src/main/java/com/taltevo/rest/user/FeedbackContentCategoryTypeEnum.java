package com.taltevo.rest.user;

/** What a report is about; the report screen lists them in this order. */
public enum FeedbackContentCategoryTypeEnum {
    SENSITIVE_INFO((byte) 0),
    COPYRIGHT((byte) 1),
    VIO_POR((byte) 2),
    DEFRAUD((byte) 3),
    HARASS((byte) 4),
    OTHERS((byte) 5);

    private byte code;

    FeedbackContentCategoryTypeEnum(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
