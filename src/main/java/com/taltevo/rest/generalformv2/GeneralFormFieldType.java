package com.taltevo.rest.generalformv2;

/** The field types a general form is built from here; a field of another type asks for a newer app. */
public enum GeneralFormFieldType {
    SINGLE_LINE_TEXT, MULTI_LINE_TEXT, NUMBER_TEXT, DIVIDER;

    public String getCode() {
        return name();
    }

    public static GeneralFormFieldType fromCode(String code) {
        for (GeneralFormFieldType type : values()) {
            if (type.name().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
