/*
 * Carries the ids and options of a form value lookup; each is set by its own setter and stays null
 * until set.
 */
package com.taltevo.rest.generalformv2;

/** Gets a filled-in form (or, with latestVersionFlag, its values in the form's latest version). */
public class GetGeneralFormValueByIdCommand {
    private Long formValueId;
    private Long formId;
    /**
     * businessData is one free-text String; the two Byte flags are nullable, so an unset flag is
     * null rather than zero.
     */
    private String businessData;
    private Byte businessVariableFillFlag;
    private Byte latestVersionFlag;

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }

    public void setLatestVersionFlag(Byte latestVersionFlag) {
        this.latestVersionFlag = latestVersionFlag;
    }
}
