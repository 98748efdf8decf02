package com.taltevo.android.forum;

import android.app.Activity;

import com.taltevo.android.volley.vendor.RequestHandler;

/** The forum's requests for a list or detail of posts, sent through the host screen. */
public abstract class PostHandler extends RequestHandler {

    public PostHandler(Activity activity) {
        super(activity);
    }
}
