/*
 * Carries the scope of a form-limit check, from namespace and module through organization, owner
 * and project, each set by its own setter and null until set.
 */
package com.taltevo.rest.generalformv2;

/** Asks whether the user may still submit the forms of a module (their count is limited). */
public class CheckGeneralFormLimitCommand {
    /**
     * namespaceId is an Integer while the other ids are Long.
     */
    private Integer namespaceId;
    /**
     * Free-text business data passed as one String.
     */
    private String businessData;
    private Long moduleId;
    private String moduleType;
    private Long organizationId;
    /**
     * Owner and project are each given as an id with a free-text type string.
     */
    private Long ownerId;
    private String ownerType;
    private Long projectId;
    private String projectType;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }
}
