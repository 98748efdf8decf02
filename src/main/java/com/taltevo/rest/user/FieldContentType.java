package com.taltevo.rest.user;

/** What a request form field holds: text, pictures and videos, or other files. */
public enum FieldContentType {
    TEXT("text"), IMAGE("image"), FILE("file");

    private final String code;

    FieldContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static FieldContentType fromCode(String code) {
        for (FieldContentType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
