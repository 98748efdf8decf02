package com.taltevo.customsp.rest.forum;

/** A kind of content that may be published in a forum module, by its code. */
public enum ForumServiceType {
    TOPIC("topic"),
    ACTIVITY("activity"),
    POLL("poll");

    private String code;

    ForumServiceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public static ForumServiceType fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (ForumServiceType t : ForumServiceType.values()) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }
}
