/*
 * Posts to /promotion/listMemberInfos with no command. The reply is parsed as
 * ListMemberInfosRestResponse.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.promotion.organizationmember.controller.ListMemberInfosRestResponse;

public class ListMemberInfoRequest extends RestRequestBase {

    public ListMemberInfoRequest(Context context) {
        super(context);
        setApi("/promotion/listMemberInfos");
        setResponseClazz(ListMemberInfosRestResponse.class);
    }
}
