/*
 * Describes one address a user is authorized for, such as an organization or a community, with its
 * display names, membership figures and flags. It has only getters, so its fields stay null unless
 * they are filled from outside the class, for example by reflection when a reply is parsed.
 */
package com.taltevo.aggregation.rest;

public class UserAuthAddressDTO {

    private Long id;
    private String avatarUrl;
    private String name;
    private String displayName;
    /**
     * Holds a byte code of the kind UserAuthAddressType.getCode returns, such as 1 for
     * ORGANIZATION.
     */
    private Byte userAuthAddressType;
    private Byte memberStatus;
    private Integer memberNum;
    private Byte workPlatformFlag;
    private Byte userIsManage;
    private String capitalPinyin;
    /**
     * Nested info for an organization address; it may be null, so check it before reading its
     * color.
     */
    private OrganizationExtraInfo organizationExtraInfo;
    private Integer namespaceId;
    private Long communityId;
    private String communityName;
    private String communityAliasName;
    private Byte communityType;

    public Long getId() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Byte getUserAuthAddressType() {
        return userAuthAddressType;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public Integer getMemberNum() {
        return memberNum;
    }

    public Byte getWorkPlatformFlag() {
        return workPlatformFlag;
    }

    public Byte getUserIsManage() {
        return userIsManage;
    }

    public String getCapitalPinyin() {
        return capitalPinyin;
    }

    public OrganizationExtraInfo getOrganizationExtraInfo() {
        return organizationExtraInfo;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunityAliasName() {
        return communityAliasName;
    }

    public Byte getCommunityType() {
        return communityType;
    }
}
