/*
 * Read-only detail of one flow case; its first fourteen fields repeat FlowCaseBriefDTO, and it
 * adds the root case id, the display mapping code, the step's buttons and a form value. No setter
 * or constructor here assigns the fields.
 */
package com.taltevo.rest.flow;

import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import java.sql.Timestamp;
import java.util.List;

/** A flow case's details: who applied, when, its state, its fields, its buttons and, for a form, the form's values; caseInfoViewMapping (a {@link com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping} code) says how they are shown. */
public class FlowCaseDetailDTOV2 {
    private Long id;
    /**
     * Decoded with FlowCaseStatus.fromCode, which gives null for null or an unknown code; for
     * example 4 gives SUSPEND.
     */
    private Byte status;
    private String title;
    private String applyUserName;
    private Long applyUserId;
    private String contactAvatar;
    private Long organizationId;
    private Timestamp createTime;
    private List<FlowCaseEntity> entities;
    private String customObject;
    private Long referId;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    private Long rootCaseId;
    private Byte caseInfoViewMapping;
    /**
     * Each FlowButtonDTO carries its own flowCaseId beside its id and name, so a FlowCaseCommand
     * can be built from a button alone: flowCaseId, buttonId, and an amount where one is needed.
     */
    private List<FlowButtonDTO> buttons;
    /**
     * The case's form values as a GeneralFormValueDTO, whose formFields hold each field's name,
     * type and value.
     */
    private GeneralFormValueDTO formValue;

    public Long getId() {
        return id;
    }

    public Byte getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public Long getApplyUserId() {
        return applyUserId;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public List<FlowCaseEntity> getEntities() {
        return entities;
    }

    public String getCustomObject() {
        return customObject;
    }

    public Long getReferId() {
        return referId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getRootCaseId() {
        return rootCaseId;
    }

    public Byte getCaseInfoViewMapping() {
        return caseInfoViewMapping;
    }

    public List<FlowButtonDTO> getButtons() {
        return buttons;
    }

    public GeneralFormValueDTO getFormValue() {
        return formValue;
    }
}
