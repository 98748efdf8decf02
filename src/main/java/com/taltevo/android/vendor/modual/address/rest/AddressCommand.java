/*
 * The request body shared by the address calls; which fields are set depends on the call, and
 * unset boxed fields stay null.
 */
package com.taltevo.android.vendor.modual.address.rest;

/**
 * 切换地址各接口的参数：域空间、搜索关键字、小区
 */
public class AddressCommand {

    private Integer namespaceId;
    private String keyword;
    private Long communityId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
