/*
 * Read-only form value: it shares module, organization and layout fields with GeneralFormDTO and
 * adds its own id, the formId it points to and a formReplaceType code.
 */
package com.taltevo.rest.generalformv2;

import java.util.List;

/** A filled-in (or draft) general form: its fields with their values and the form it was made from. */
public class GeneralFormValueDTO {
    private Long id;
    private Long formId;
    private Long moduleId;
    private String moduleType;
    private Long organizationId;
    private Byte formReplaceType;
    private Byte editLayoutType;
    /**
     * Field values sit in each GeneralFormFieldDTO's fieldValue, a String whatever the field type.
     */
    private List<GeneralFormFieldDTO> formFields;

    public Long getId() {
        return id;
    }

    public Long getFormId() {
        return formId;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Byte getFormReplaceType() {
        return formReplaceType;
    }

    public Byte getEditLayoutType() {
        return editLayoutType;
    }

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }
}
