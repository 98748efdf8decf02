package com.taltevo.rest.generaltask;

/** A reminder's SMS template: its code and its text. */
public class SmsTemplateDTO {
    private String code;
    private String content;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
