package com.taltevo.rest.user;

/** The input type of a text field of a request form. */
public enum FieldType {
    STRING("string"), DATETIME("datetime"), DECIMAL("decimal"), NUMBER("number");

    private final String code;

    FieldType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static FieldType fromCode(String code) {
        for (FieldType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
