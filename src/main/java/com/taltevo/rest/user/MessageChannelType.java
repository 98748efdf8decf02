package com.taltevo.rest.user;

/** The kind of a message channel, as user commands name it. */
public enum MessageChannelType {
    USER("user");

    private String code;

    MessageChannelType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
