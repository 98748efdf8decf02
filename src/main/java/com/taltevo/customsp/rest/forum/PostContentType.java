package com.taltevo.customsp.rest.forum;

/** The kind of content of a post or of an attachment. */
public enum PostContentType {
    TEXT("text"), IMAGE("image"), AUDIO("audio");

    private final String code;

    PostContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The kind with this code, or null for an unknown code. */
    public static PostContentType fromCode(String code) {
        for (PostContentType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
