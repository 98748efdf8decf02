/*
 * Fetches common addresses with a command that has no keyword. The reply shares
 * ListCommunitiesRestResponse with the all-communities list, so both are parsed the same way.
 */
package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * 常用地址（最近访问过的小区）
 */
public class ListCommonAddressesRequest extends RestRequestBase {

    public ListCommonAddressesRequest(Context context, AddressCommand cmd) {
        super(context, cmd);
        setApi("/address/listCommonAddresses");
        setResponseClazz(ListCommunitiesRestResponse.class);
    }
}
