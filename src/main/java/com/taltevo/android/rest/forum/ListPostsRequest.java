package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.ListPostsCommand;
import com.taltevo.customsp.rest.forum.ListPostsRestResponse;

/** A page of the forum's posts, filtered as the command says. */
public class ListPostsRequest extends RestRequestBase {

    public ListPostsRequest(Context context, ListPostsCommand command) {
        super(context, command);
        setApi("/forum/listPosts");
        setResponseClazz(ListPostsRestResponse.class);
    }
}
