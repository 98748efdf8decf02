/*
 * Wraps a page of posts, with its next-page anchor, as the body of a REST result.
 */
package com.taltevo.customsp.rest.forum;

import com.taltevo.rest.RestResponseBase;

public class ListPostsRestResponse extends RestResponseBase {
    private ListPostsResponse response;

    public ListPostsResponse getResponse() {
        return response;
    }
}
