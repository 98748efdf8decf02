package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/** One of the community forum's requests on a post or its comments: the api and its reply's class. */
public class ForumPostsRequest extends RestRequestBase {

    /** A localId the request carries back to its sender (a comment not yet sent), or 0. */
    public long localId;

    public ForumPostsRequest(Context context, Object command, String api, Class<? extends RestResponseBase> responseClazz) {
        super(context, command);
        setApi(api);
        setResponseClazz(responseClazz);
    }
}
