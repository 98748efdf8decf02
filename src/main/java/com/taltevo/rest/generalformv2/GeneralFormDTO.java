/*
 * Read-only description of a form: its id, module, organization, owner and project scope, draft
 * and layout settings, and its fields; no setter or constructor here assigns them.
 */
package com.taltevo.rest.generalformv2;

import java.util.List;

/** A general form to fill in, with the user's draft values if any (formValueId is then the draft's). */
public class GeneralFormDTO {
    private Long id;
    private Long moduleId;
    private String moduleType;
    private Long organizationId;
    private Long formValueId;
    /**
     * GeneralFormSupportDraftType.fromCode decodes this: 0, 1 or 2 give a constant, and null or
     * any other code gives null.
     */
    private Byte supportDraftType;
    private Byte editLayoutType;
    private Long ownerId;
    private String ownerType;
    private Long projectId;
    private String projectType;
    /**
     * Each field's fieldType can be checked with GeneralFormFieldType.fromCode, which matches the
     * constant name exactly and gives null otherwise.
     */
    private List<GeneralFormFieldDTO> formFields;

    public Long getId() {
        return id;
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

    public Long getFormValueId() {
        return formValueId;
    }

    public Byte getSupportDraftType() {
        return supportDraftType;
    }

    public Byte getEditLayoutType() {
        return editLayoutType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getProjectId() {
        return projectId;
    }

    public String getProjectType() {
        return projectType;
    }

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }
}
