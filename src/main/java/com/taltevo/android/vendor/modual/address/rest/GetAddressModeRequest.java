/*
 * Asks the portal API for the address list mode and parses the reply as
 * GetAddressModeRestResponse.
 */
package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.portal.GetAddressModeRestResponse;

/**
 * 地址页的列表模式（列表或宫格）
 */
public class GetAddressModeRequest extends RestRequestBase {

    public GetAddressModeRequest(Context context, AddressCommand cmd) {
        super(context, cmd);
        // Carries only the namespace; the repository leaves the keyword null.
        setApi("/portal/getAddressMode");
        setResponseClazz(GetAddressModeRestResponse.class);
    }
}
