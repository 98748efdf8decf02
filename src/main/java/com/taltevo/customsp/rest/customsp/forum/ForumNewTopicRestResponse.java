/*
 * Carries a PostDTO as its payload, the same type GetTopicRestResponse carries, so both are read
 * alike.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

/** Reply to NewTopicRequest: the post made. */
public class ForumNewTopicRestResponse extends RestResponseBase {
    private PostDTO response;

    public PostDTO getResponse() {
        return response;
    }
}
