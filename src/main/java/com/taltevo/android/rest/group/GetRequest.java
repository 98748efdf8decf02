/*
 * Sends a GetGroupCommand to the group get api and reads the reply into GetRestResponse. It does
 * no handling of its own after the reply.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.GetRestResponse;

/** One group (circle/club) as the current user sees it. */
public class GetRequest extends RestRequestBase {

    public GetRequest(Context context, GetGroupCommand command) {
        super(context, command);
        setApi("/group/get");
        setResponseClazz(GetRestResponse.class);
    }
}
