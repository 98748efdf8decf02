/*
 * Request for the moment tag list: it sends a MomentTagCommand to the listMomentTags api and reads
 * the reply as ListMomentTagsRestResponse.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class ListMomentTagsRequest extends RestRequestBase {

    public ListMomentTagsRequest(Context context, MomentTagCommand command) {
        super(context, command);
        setApi("/enterpriseMoment/listMomentTags");
        setResponseClazz(ListMomentTagsRestResponse.class);
    }
}
