package com.taltevo.message.rest.messaging;

/** The kind of a message channel: a user or a group. */
public enum ChannelType {
    USER("user"),
    GROUP("group");

    private String code;

    ChannelType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public static ChannelType fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (ChannelType t : ChannelType.values()) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }
}
