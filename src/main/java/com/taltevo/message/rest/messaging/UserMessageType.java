package com.taltevo.message.rest.messaging;

/** The kind of a user's message session: a conversation or a notice feed. */
public enum UserMessageType {
    MESSAGE("message"),
    NOTICE("notice");

    private String code;

    UserMessageType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public static UserMessageType fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (UserMessageType t : UserMessageType.values()) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }
}
