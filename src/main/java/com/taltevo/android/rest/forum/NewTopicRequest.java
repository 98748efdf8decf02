package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumNewTopicRestResponse;
import com.taltevo.customsp.rest.ui.forum.NewTopicBySceneCommand;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

/** Publishes a new post (or activity) in the current scene; once made, the lists that show posts hear of it. */
public class NewTopicRequest extends RestRequestBase {

    public NewTopicRequest(Context context, NewTopicBySceneCommand command) {
        super(context, command);
        setApi("/forum/newTopicByScene");
        setResponseClazz(ForumNewTopicRestResponse.class);
    }

    @Override
    protected void onSuccess(RestResponseBase response) {
        EventBus.getDefault().post(new NewPostEvent());
    }
}
