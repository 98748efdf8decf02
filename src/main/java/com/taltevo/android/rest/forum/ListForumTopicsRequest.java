package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.ListForumTopicsRestResponse;

/** The forum's topics, each with whether the user follows it. */
public class ListForumTopicsRequest extends RestRequestBase {

    public ListForumTopicsRequest(Context context) {
        super(context);
        setApi("/forum/listForumTopics");
        setResponseClazz(ListForumTopicsRestResponse.class);
    }
}
