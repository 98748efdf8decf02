package com.taltevo.customsp.rest.forum;

/** The kind of content of a post or of an attachment. */
public enum PostContentType {
    TEXT("text"), IMAGE("image");

    private final String code;

    PostContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
