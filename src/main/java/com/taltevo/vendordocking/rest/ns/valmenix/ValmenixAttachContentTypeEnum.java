package com.taltevo.vendordocking.rest.ns.valmenix;

/** The content types of an attachment, by code; those after INNER_PIC are the attached files. */
public enum ValmenixAttachContentTypeEnum {
    INNER_PIC(1);

    private final int code;

    ValmenixAttachContentTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
