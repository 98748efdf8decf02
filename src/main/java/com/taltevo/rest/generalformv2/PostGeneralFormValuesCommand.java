package com.taltevo.rest.generalformv2;

/** Submits the values of a form: a draft's fields, with the business data and the organisation. */
public class PostGeneralFormValuesCommand extends PostGeneralFormDraftValuesCommand {
    private String businessData;
    private Long organizationId;

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
