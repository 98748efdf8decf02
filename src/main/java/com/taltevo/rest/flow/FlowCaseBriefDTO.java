/*
 * Read-only summary of one flow case; no setter or constructor here assigns its fields, and they
 * match the first fourteen fields of FlowCaseDetailDTOV2.
 */
package com.taltevo.rest.flow;

import java.sql.Timestamp;
import java.util.List;

/** A flow case as a list shows it: who applied, when, its state and its fields. */
public class FlowCaseBriefDTO {
    private Long id;
    /**
     * A FlowCaseStatus code: FlowCaseStatus.fromCode turns it into the constant, or null when it
     * is null or unknown.
     */
    private Byte status;
    private String title;
    private String applyUserName;
    private Long applyUserId;
    private String contactAvatar;
    private Long organizationId;
    private Timestamp createTime;
    /**
     * Each entry carries an entityType string that FlowCaseEntityType.fromCode maps to a constant,
     * or to null when it matches none.
     */
    private List<FlowCaseEntity> entities;
    private String customObject;
    private Long referId;
    private Integer namespaceId;
    /**
     * ownerId and ownerType together name the owner; the type is a free-text String, not an enum.
     */
    private Long ownerId;
    private String ownerType;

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
}
