package com.taltevo.android.vendor.modual.newsfeed.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneCommand;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneResponse;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneRestResponse;
import com.taltevo.rest.RestResponseBase;

/** One page of the scene's news; after the reply it tells whether the page was empty and where the next starts. */
public class ListNewsBySceneRequest extends RestRequestBase {
    private boolean empty = true;
    private Long nextAnchor;

    public ListNewsBySceneRequest(Context context, ListNewsBySceneCommand command) {
        super(context, command);
        setApi("/news/listNewsByScene");
        setResponseClazz(ListNewsBySceneRestResponse.class);
    }

    /** The callback is told after this request has read the page it got. */
    @Override
    protected void onSuccess(RestResponseBase response) {
        ListNewsBySceneResponse page = ((ListNewsBySceneRestResponse) response).getResponse();
        empty = page == null || page.getNewsList() == null || page.getNewsList().isEmpty();
        nextAnchor = page == null ? null : page.getNextPageAnchor();
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isHasNext() {
        return nextAnchor != null;
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }
}
