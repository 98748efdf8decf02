package com.taltevo.android.vendor.modual.newsfeed.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestCallback;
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
    public void setRestCallback(final RestCallback callback) {
        super.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ListNewsBySceneResponse page = ((ListNewsBySceneRestResponse) response).getResponse();
                empty = page == null || page.getNewsList() == null || page.getNewsList().isEmpty();
                nextAnchor = page == null ? null : page.getNextPageAnchor();
                return callback != null && callback.onRestComplete(request, response);
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return callback != null && callback.onRestError(request, errorCode, errorDescription);
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestState state) {
                if (callback != null) {
                    callback.onRestStateChanged(request, state);
                }
            }
        });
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
