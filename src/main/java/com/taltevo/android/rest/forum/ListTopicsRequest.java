package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumListTopicsRestResponse;
import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.rest.RestResponseBase;

/**
 * A page of a forum's topics, from the command's page anchor. After the reply it tells whether another page follows
 * (and its anchor), and whether the first page came back empty.
 */
public class ListTopicsRequest extends RestRequestBase {

    private boolean hasNext;
    private Long nextAnchor;
    private boolean empty;

    public ListTopicsRequest(Context context, ListTopicCommand command) {
        super(context, command);
        setApi("/forum/listTopics");
        setResponseClazz(ForumListTopicsRestResponse.class);
    }

    @Override
    protected void onSuccess(RestResponseBase response) {
        ListPostCommandResponse page = ((ForumListTopicsRestResponse) response).getResponse();
        boolean firstPage = ((ListTopicCommand) getCommand()).getPageAnchor() == null;
        nextAnchor = page == null ? null : page.getNextPageAnchor();
        hasNext = nextAnchor != null;
        empty = firstPage && (page == null || page.getPosts() == null || page.getPosts().isEmpty());
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    public boolean isEmpty() {
        return empty;
    }
}
