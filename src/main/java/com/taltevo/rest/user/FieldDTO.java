package com.taltevo.rest.user;

/** A field of a request form template: its name, display name, description, kind and whether it must be filled. */
public class FieldDTO {
    private String fieldName;
    private String fieldDisplayName;
    private String fieldDesc;
    private String fieldType;
    private String fieldContentType;
    private Byte requiredFlag;
    private Byte dynamicFlag;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldDisplayName() {
        return fieldDisplayName;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldContentType() {
        return fieldContentType;
    }

    public Byte getRequiredFlag() {
        return requiredFlag;
    }

    public Byte getDynamicFlag() {
        return dynamicFlag;
    }
}
