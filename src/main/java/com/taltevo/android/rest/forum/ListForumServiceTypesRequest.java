package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumListForumServiceTypesRestResponse;
import com.taltevo.customsp.rest.forum.ListForumServiceTypesCommand;

/** The kinds of content that may be published in a forum module (topic, poll, activity). */
public class ListForumServiceTypesRequest extends RestRequestBase {

    public ListForumServiceTypesRequest(Context context, ListForumServiceTypesCommand command) {
        super(context, command);
        setApi("/forum/listForumServiceTypes");
        setResponseClazz(ForumListForumServiceTypesRestResponse.class);
    }
}
