package com.taltevo.rest.generalformv2;

/**
 * The custom components of a form that an approval shows at the top of its details. None is built here:
 * no code names one, so a field's custom type is never one of them.
 */
public enum GeneralFormV2FieldCustomType {
    ;

    public static GeneralFormV2FieldCustomType fromCode(String code) {
        for (GeneralFormV2FieldCustomType type : values()) {
            if (type.name().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
