/*
 * Sends a GetTopicCommand to the forum getTopic api and reads the reply into GetTopicRestResponse.
 * The command picks which post comes back.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.GetTopicCommand;
import com.taltevo.customsp.rest.forum.GetTopicRestResponse;

/** One post of a forum. */
public class GetTopicRequest extends RestRequestBase {

    public GetTopicRequest(Context context, GetTopicCommand command) {
        super(context, command);
        setApi("/forum/getTopic");
        setResponseClazz(GetTopicRestResponse.class);
    }
}
