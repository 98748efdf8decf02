/*
 * Posts the namespace and keyword to the all-communities API. The reply is parsed into
 * ListCommunitiesRestResponse, the same type the common addresses call uses.
 */
package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * 全部小区（可按名称搜索）
 */
public class ListAllCommunitiesRequest extends RestRequestBase {

    public ListAllCommunitiesRequest(Context context, AddressCommand cmd) {
        super(context, cmd);
        setApi("/address/listAllCommunities");
        setResponseClazz(ListCommunitiesRestResponse.class);
    }
}
