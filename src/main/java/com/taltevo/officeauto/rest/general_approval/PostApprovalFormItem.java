/*
 * One filled-in form field to post: its name, type and value, all mutable strings. It repeats
 * GeneralFormFieldDTO's two fields and adds fieldValue instead of extending that class.
 */
package com.taltevo.officeauto.rest.general_approval;

public class PostApprovalFormItem {

    private String fieldName;
    private String fieldType;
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

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
