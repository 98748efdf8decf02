/*
 * One field of a general form: its name and its type, held as mutable strings with both getters
 * and setters.
 */
package com.taltevo.officeauto.rest.general_approval;

public class GeneralFormFieldDTO {

    private String fieldName;
    private String fieldType;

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
}
