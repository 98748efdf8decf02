/*
 * Carries the editable attributes of one group as boxed fields that stay null until their setter
 * is called. Only groupId identifies the group; the other fields carry its attributes. No field is
 * checked here, so byte codes reach callers exactly as they were set.
 */
package com.taltevo.rest.group;

public class UpdateGroupCommand {

    /**
     * The sole identifying field; a null here leaves the command without a target group.
     */
    private Long groupId;
    private String name;
    private String description;
    private String avatar;
    /**
     * The scope code and the scope id are two separate fields with their own setters; this class
     * never checks one against the other.
     */
    private Byte visibilityScope;
    private Long visibilityScopeId;
    private Long categoryId;
    private String tag;
    /**
     * A byte code with no enum in this file to decode it; it stays null unless set.
     */
    private Byte joinPolicy;
    /**
     * Holds a TouristPostPolicyFlag code, 0 for HIDE and 1 for INTERACT;
     * TouristPostPolicyFlag.fromCode turns any other value, or null, into null.
     */
    private Byte touristPostPolicy;
    private Byte descriptionType;
    private String phoneNumber;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Byte getVisibilityScope() {
        return visibilityScope;
    }

    public void setVisibilityScope(Byte visibilityScope) {
        this.visibilityScope = visibilityScope;
    }

    public Long getVisibilityScopeId() {
        return visibilityScopeId;
    }

    public void setVisibilityScopeId(Long visibilityScopeId) {
        this.visibilityScopeId = visibilityScopeId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Byte getJoinPolicy() {
        return joinPolicy;
    }

    public void setJoinPolicy(Byte joinPolicy) {
        this.joinPolicy = joinPolicy;
    }

    public Byte getTouristPostPolicy() {
        return touristPostPolicy;
    }

    public void setTouristPostPolicy(Byte touristPostPolicy) {
        this.touristPostPolicy = touristPostPolicy;
    }

    public Byte getDescriptionType() {
        return descriptionType;
    }

    public void setDescriptionType(Byte descriptionType) {
        this.descriptionType = descriptionType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
