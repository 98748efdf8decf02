/*
 * One class serves both directions with the same command type. The follow flag picks the
 * followTopic or unFollowTopic api and is kept, so whoever handles the reply can tell which was
 * done.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.FollowTopicCommand;
import com.taltevo.rest.RestResponseBase;

/** Follows a topic, or stops following it. */
public class FollowTopicRequest extends RestRequestBase {

    private final boolean follow;

    public FollowTopicRequest(Context context, FollowTopicCommand command, boolean follow) {
        super(context, command);
        this.follow = follow;
        setApi(follow ? "/forum/followTopic" : "/forum/unFollowTopic");
        setResponseClazz(RestResponseBase.class);
    }

    /**
     * Returns true when this request followed the topic, and false when it unfollowed it.
     */
    public boolean isFollow() {
        return follow;
    }
}
