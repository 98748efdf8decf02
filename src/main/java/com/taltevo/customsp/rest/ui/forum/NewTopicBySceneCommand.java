/*
 * Builds the request to publish a post in a scene. The class has setters only and no getters, so a
 * caller fills the fields one by one and nothing here reads them back. Fields never set stay null.
 * Visibility can be given either as a single visibleRegionId or as a visibleRegionIds list, next
 * to visibleRegionType, and moduleType with moduleCategoryId, forumId and forumEntryId name where
 * the post goes.
 */
package com.taltevo.customsp.rest.ui.forum;

import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import java.util.List;

/** A new post (or, with oldId, the new version of a post) in the current scene, with its attachments, embedded app data and visibility. */
public class NewTopicBySceneCommand {
    private Long oldId;
    private String sceneToken;
    private Long forumId;
    private String targetTag;
    private Long contentCategory;
    private Long actionCategory;
    private String subject;
    /**
     * Longitude and latitude are boxed Doubles; when both are left unset the command carries no
     * position.
     */
    private Double longitude;
    private Double latitude;
    private Long embeddedAppId;
    /**
     * Kept as a raw string; nothing in this class parses or checks it.
     */
    private String embeddedJson;
    private Byte isForwarded;
    /**
     * The setter stores the caller's list by reference, so changing that list after setAttachments
     * also changes this command.
     */
    private List<AttachmentDescriptor> attachments;
    private Byte privateFlag;
    private Long currentOrgId;
    private Byte hideSignUpCountFlag;
    private Byte visibleRegionType;
    /**
     * Stored by reference, as with attachments; it sits beside the single visibleRegionId field.
     */
    private List<Long> visibleRegionIds;
    private Long visibleRegionId;
    /**
     * Takes a byte code; MediaDisplayFlag.NO.getCode() gives 0, the value for not showing media in
     * the list.
     */
    private Byte mediaDisplayFlag;
    private String contentType;
    /**
     * Each bound is set on its own as a boxed Integer, and a bound left unset stays null.
     */
    private Integer maxQuantity;
    private Integer minQuantity;
    private Long forumEntryId;
    private Byte moduleType;
    private Long moduleCategoryId;
    private Long communityId;

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setTargetTag(String targetTag) {
        this.targetTag = targetTag;
    }

    public void setContentCategory(Long contentCategory) {
        this.contentCategory = contentCategory;
    }

    public void setActionCategory(Long actionCategory) {
        this.actionCategory = actionCategory;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setEmbeddedAppId(Long embeddedAppId) {
        this.embeddedAppId = embeddedAppId;
    }

    public void setEmbeddedJson(String embeddedJson) {
        this.embeddedJson = embeddedJson;
    }

    public void setIsForwarded(Byte isForwarded) {
        this.isForwarded = isForwarded;
    }

    public void setAttachments(List<AttachmentDescriptor> attachments) {
        this.attachments = attachments;
    }

    public void setPrivateFlag(Byte privateFlag) {
        this.privateFlag = privateFlag;
    }

    public void setCurrentOrgId(Long currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setHideSignUpCountFlag(Byte hideSignUpCountFlag) {
        this.hideSignUpCountFlag = hideSignUpCountFlag;
    }

    public void setVisibleRegionType(Byte visibleRegionType) {
        this.visibleRegionType = visibleRegionType;
    }

    public void setVisibleRegionIds(List<Long> visibleRegionIds) {
        this.visibleRegionIds = visibleRegionIds;
    }

    public void setVisibleRegionId(Long visibleRegionId) {
        this.visibleRegionId = visibleRegionId;
    }

    public void setMediaDisplayFlag(Byte mediaDisplayFlag) {
        this.mediaDisplayFlag = mediaDisplayFlag;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setMaxQuantity(Integer maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMinQuantity(Integer minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setForumEntryId(Long forumEntryId) {
        this.forumEntryId = forumEntryId;
    }

    public void setModuleType(Byte moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleCategoryId(Long moduleCategoryId) {
        this.moduleCategoryId = moduleCategoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
