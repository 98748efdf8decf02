package com.taltevo.customsp.rest.customsp.ui.forum;

import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;
import com.taltevo.rest.RestResponseBase;
import java.util.List;

/** Reply to GetTopicSentScopesRequest: the scopes the user may post to. */
public class UiForumGetTopicSentScopesRestResponse extends RestResponseBase {
    private List<TopicScopeDTO> response;

    public List<TopicScopeDTO> getResponse() {
        return response;
    }
}
