/*
 * Wraps a PostsVO as this reply's payload, read through getResponse only.
 */
package com.taltevo.customsp.rest.forum;

import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.rest.RestResponseBase;

public class GetPostsRestResponse extends RestResponseBase {
    private PostsVO response;

    public PostsVO getResponse() {
        return response;
    }
}
