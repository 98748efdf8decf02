/*
 * Holds one address, a family or company within a community, as parsed from JSON in
 * IntoFamilyActivity and kept by AddressHelper as the current address.
 */
package com.taltevo.android.modual.address.standard;

/**
 * The fields are boxed, so values absent from the parsed JSON stay null rather than becoming 0.
 */
public class AddressModel {

    private Long id;
    private String avatarUrl;
    /**
     * The name IntoFamilyActivity shows for the family.
     */
    private String name;
    private String aliasName;
    private Byte type;
    private Integer status;
    private Integer memberCount;
    private Byte workPlatformStatus;
    private Byte managerFlag;
    private String capitalPinyin;
    private Byte color;
    private Integer namespaceId;
    /**
     * AddressHelper.setCurrent copies this community id and the three community fields below into
     * a CommunityModel and switches the current community to it. A null communityId leaves the
     * current community unchanged. A different id also makes CommunityHelper check, through
     * clearIfOtherCommunity, that this address still belongs to the community switched to.
     */
    private Long communityId;
    private String communityName;
    private String communityAliasName;
    private Byte communityType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Byte getWorkPlatformStatus() {
        return workPlatformStatus;
    }

    public void setWorkPlatformStatus(Byte workPlatformStatus) {
        this.workPlatformStatus = workPlatformStatus;
    }

    public Byte getManagerFlag() {
        return managerFlag;
    }

    public void setManagerFlag(Byte managerFlag) {
        this.managerFlag = managerFlag;
    }

    public String getCapitalPinyin() {
        return capitalPinyin;
    }

    public void setCapitalPinyin(String capitalPinyin) {
        this.capitalPinyin = capitalPinyin;
    }

    public Byte getColor() {
        return color;
    }

    public void setColor(Byte color) {
        this.color = color;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityAliasName() {
        return communityAliasName;
    }

    public void setCommunityAliasName(String communityAliasName) {
        this.communityAliasName = communityAliasName;
    }

    public Byte getCommunityType() {
        return communityType;
    }

    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }

    /** The name shown for the address: the cache keeps it as the alias name. */
    public String getDisplayName() {
        // Returns only aliasName, with no fallback to name, so the result is null for an address
        // without an alias. CommunityHelper.getCommunityName, by contrast, falls back to the name.
        return aliasName;
    }
}
