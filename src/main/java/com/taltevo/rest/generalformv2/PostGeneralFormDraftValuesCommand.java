/*
 * Carries a form draft: the form and value ids, the flow case, a route type code, the module and
 * the field list, each set by its own setter.
 */
package com.taltevo.rest.generalformv2;

import java.util.List;

/** Keeps the values of a form as the user's draft. */
public class PostGeneralFormDraftValuesCommand {
    private Long formId;
    private Long formValueId;
    private Long flowCaseId;
    private Byte formRouteType;
    private List<GeneralFormFieldDTO> formFields;
    private Long moduleId;
    private String moduleType;

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFormRouteType(Byte formRouteType) {
        this.formRouteType = formRouteType;
    }

    /**
     * Stores the list reference itself, so changes made to the list after this call are seen by
     * the command.
     */
    public void setFormFields(List<GeneralFormFieldDTO> formFields) {
        this.formFields = formFields;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
