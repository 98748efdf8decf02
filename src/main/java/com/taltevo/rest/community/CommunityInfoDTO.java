/*
 * A community's details for display: id, name, type and alias, its two pinyin spellings,
 * background image, authentication status and namespace, all read-only.
 */
package com.taltevo.rest.community;

public class CommunityInfoDTO {

    private Long id;
    private String name;
    private Byte communityType;
    /**
     * capitalPinyin and fullPinyin are both strings sent by the server; nothing here derives one
     * from name or from the other.
     */
    private String capitalPinyin;
    private String aliasName;
    private String backgroundImgUrl;
    private String fullPinyin;
    private Byte authenticationStatus;
    private Integer namespaceId;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Byte getCommunityType() {
        return communityType;
    }

    public String getCapitalPinyin() {
        return capitalPinyin;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public Byte getAuthenticationStatus() {
        return authenticationStatus;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }
}
