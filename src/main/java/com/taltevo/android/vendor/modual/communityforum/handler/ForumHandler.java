package com.taltevo.android.vendor.modual.communityforum.handler;

import android.app.Activity;

import com.taltevo.android.rest.forum.FollowTopicRequest;
import com.taltevo.android.rest.forum.ListPostsRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.FollowTopicCommand;
import com.taltevo.customsp.rest.forum.ListPostsCommand;
import com.taltevo.customsp.rest.forum.vo.TopicVO;

/** The community forum's requests; the host screen sends them and hears the replies. */
public abstract class ForumHandler extends RequestHandler {

    public static final int REQUEST_LIST_POSTS = 1;
    public static final int REQUEST_FOLLOW_TOPIC = 2;

    public ForumHandler(Activity activity) {
        super(activity);
    }

    public void listPosts(ListPostsCommand command) {
        send(new ListPostsRequest(activity, command), REQUEST_LIST_POSTS);
    }

    public void followTopic(TopicVO topic) {
        send(new FollowTopicRequest(activity, new FollowTopicCommand(topic.getId()), true), REQUEST_FOLLOW_TOPIC);
    }

    public void unFollowTopic(TopicVO topic) {
        send(new FollowTopicRequest(activity, new FollowTopicCommand(topic.getId()), false), REQUEST_FOLLOW_TOPIC);
    }

    private void send(RestRequestBase request, int id) {
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }
}
