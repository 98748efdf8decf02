package com.taltevo.rest.generalformv2;

/** Whether the submit limit is reached (flag TRUE), with the title and text to show then. */
public class CheckGeneralFormLimitResponse {
    private Byte flag;
    private String title;
    private String content;

    public Byte getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
