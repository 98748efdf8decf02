/*
 * Built in one step by its constructor, since it has no setters or getters, so its fields are not
 * changed after construction.
 */
package com.taltevo.rest.user;

import java.util.List;

/** A filled request form sent to a provider: the fields as JSON, the template, the owner and the files. */
public class AddRequestCommand {
    private String requestJson;
    private String templateType;
    private String ownerType;
    private Long ownerId;
    private Long parentId;
    private Long categoryId;
    private Long creatorOrganizationId;
    private Long serviceAllianceId;
    private List<RequestAttachmentsDTO> attachments;

    /**
     * Takes all nine fields in declaration order and stores each as given, with no checks or
     * defaults. The attachment list is kept by reference, so later changes the caller makes to it
     * show through here.
     */
    public AddRequestCommand(String requestJson, String templateType, String ownerType, Long ownerId, Long parentId,
            Long categoryId, Long creatorOrganizationId, Long serviceAllianceId, List<RequestAttachmentsDTO> attachments) {
        this.requestJson = requestJson;
        this.templateType = templateType;
        this.ownerType = ownerType;
        this.ownerId = ownerId;
        this.parentId = parentId;
        this.categoryId = categoryId;
        this.creatorOrganizationId = creatorOrganizationId;
        this.serviceAllianceId = serviceAllianceId;
        this.attachments = attachments;
    }
}
