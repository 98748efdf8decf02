/*
 * Holds the ids of a form and of a filled-in value record, plus business data and a fill flag.
 * They are written only through setters, and nothing in the class reads or checks them.
 */
package com.taltevo.rest.generalformv2;

/** Moves a filled-in form's values onto the latest version of its form. */
public class ReplaceGeneralFormCommand {
    private Long formId;
    private Long formValueId;
    private String businessData;
    /**
     * The flag is a boxed Byte, so it stays null if setBusinessVariableFillFlag is never called.
     */
    private Byte businessVariableFillFlag;

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }
}
