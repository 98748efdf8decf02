package com.taltevo.android.vendor.modual.newsfeed;

import android.app.Activity;

import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneCommand;

/**
 * The news module's requests, sent through the host screen. The pages would be kept in NewsCache under the request's
 * api key and widget code, but that cache's table, columns and uris are hidden strings (empty here), so they are not.
 */
public abstract class NewsHandler extends RequestHandler {

    public NewsHandler(Activity activity) {
        super(activity);
    }

    /** Asks for one page of news (request id 6). */
    public void listNews(ListNewsBySceneCommand command, String widgetCode) {
        ListNewsBySceneRequest request = new ListNewsBySceneRequest(activity, command);
        request.setId(6);
        request.setRestCallback(this);
        call(request.call());
    }
}
