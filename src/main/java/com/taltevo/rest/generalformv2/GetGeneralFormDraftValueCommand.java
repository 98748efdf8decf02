package com.taltevo.rest.generalformv2;

/** Gets a form by its id, with the user's draft of it. */
public class GetGeneralFormDraftValueCommand {
    private Long formId;
    private String businessData;
    private Byte businessVariableFillFlag;

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }
}
