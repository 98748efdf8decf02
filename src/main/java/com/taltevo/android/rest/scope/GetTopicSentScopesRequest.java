package com.taltevo.android.rest.scope;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicSentScopesRestResponse;
import com.taltevo.customsp.rest.ui.forum.GetTopicSentScopeCommand;

/** The scopes (groups of communities and their members) the user may send a post to. */
public class GetTopicSentScopesRequest extends RestRequestBase {

    public GetTopicSentScopesRequest(Context context, GetTopicSentScopeCommand command) {
        super(context, command);
        setApi("/ui/forum/getTopicSentScopes");
        setResponseClazz(UiForumGetTopicSentScopesRestResponse.class);
    }
}
