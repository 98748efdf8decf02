/*
 * Mutable bean holding the settings for creating a group: name, look, description, privacy,
 * visibility, posting and joining rules, club kind, namespace and community. Every field has a
 * plain getter and setter with no checks, so unset fields read back as null. The Byte fields hold
 * raw codes, and several of them line up with the decoding enums in this package.
 */
package com.taltevo.rest.group;

public class CreateGroupCommand {

    private String name;
    private String avatar;
    private Long categoryId;
    private String description;
    /**
     * Raw Byte; GroupPrivacy.fromCode reads 0 as PUBLIC and 1 as PRIVATE and returns null for
     * other values.
     */
    private Byte privateFlag;
    private String tag;
    /**
     * The scope code and scope id are separate fields; nothing here checks that both are set
     * together.
     */
    private Byte visibilityScope;
    private Long visibilityScopeId;
    /**
     * GroupPostFlag defines only ALL with code 0 and has no fromCode, so any other byte stored
     * here has no matching constant.
     */
    private Byte postFlag;
    /**
     * The region type and region id are set independently, like the visibility pair above.
     */
    private Byte visibleRegionType;
    private Long visibleRegionId;
    /**
     * Integer, unlike the Long ids in this class.
     */
    private Integer namespaceId;
    /**
     * GroupJoinPolicy.fromCode turns 0 into FREE and 1 into NEED_APPROVE.
     */
    private Byte joinPolicy;
    /**
     * ClubType.fromCode turns 0 into NORMAL and 1 into GUILD; other bytes give null.
     */
    private Byte clubType;
    private Byte touristPostPolicy;
    private String phoneNumber;
    /**
     * DescriptionType.fromCode reads 0 as TEXT and 1 as RICH_TEXT, which tells how the description
     * string should be treated.
     */
    private Byte descriptionType;
    private Long communityId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Byte getPrivateFlag() {
        return privateFlag;
    }

    public void setPrivateFlag(Byte privateFlag) {
        this.privateFlag = privateFlag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public Byte getPostFlag() {
        return postFlag;
    }

    public void setPostFlag(Byte postFlag) {
        this.postFlag = postFlag;
    }

    public Byte getVisibleRegionType() {
        return visibleRegionType;
    }

    public void setVisibleRegionType(Byte visibleRegionType) {
        this.visibleRegionType = visibleRegionType;
    }

    public Long getVisibleRegionId() {
        return visibleRegionId;
    }

    public void setVisibleRegionId(Long visibleRegionId) {
        this.visibleRegionId = visibleRegionId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Byte getJoinPolicy() {
        return joinPolicy;
    }

    public void setJoinPolicy(Byte joinPolicy) {
        this.joinPolicy = joinPolicy;
    }

    public Byte getClubType() {
        return clubType;
    }

    public void setClubType(Byte clubType) {
        this.clubType = clubType;
    }

    public Byte getTouristPostPolicy() {
        return touristPostPolicy;
    }

    public void setTouristPostPolicy(Byte touristPostPolicy) {
        this.touristPostPolicy = touristPostPolicy;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Byte getDescriptionType() {
        return descriptionType;
    }

    public void setDescriptionType(Byte descriptionType) {
        this.descriptionType = descriptionType;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
