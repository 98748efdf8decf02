package com.taltevo.rest.generalformv2;

/** One field of a general form: its name (also its label), type, whether it must be filled, and its value. */
public class GeneralFormFieldDTO {
    private String fieldName;
    private String fieldType;
    private String fieldCustomType;
    private Byte requiredFlag;
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldCustomType() {
        return fieldCustomType;
    }

    public Byte getRequiredFlag() {
        return requiredFlag;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
