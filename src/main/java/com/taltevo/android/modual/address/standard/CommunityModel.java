/*
 * Holds one community, built by CommunityHelper either from a server DTO or from an address's
 * community fields.
 */
package com.taltevo.android.modual.address.standard;

public class CommunityModel {

    /**
     * The key of CommunityHelper's cache, and the value setCurrent compares to decide whether the
     * community changed; setCurrent ignores a model with a null id.
     */
    private Long id;
    private String name;
    private Byte type;
    private String capitalPinyin;
    /**
     * When not empty, CommunityHelper.getCommunityName shows this instead of name.
     */
    private String aliasName;
    private String backgroundImgUrl;
    private String fullPinyin;
    private Integer namespaceId;
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public String getCapitalPinyin() {
        return capitalPinyin;
    }

    public void setCapitalPinyin(String capitalPinyin) {
        this.capitalPinyin = capitalPinyin;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public void setFullPinyin(String fullPinyin) {
        this.fullPinyin = fullPinyin;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
