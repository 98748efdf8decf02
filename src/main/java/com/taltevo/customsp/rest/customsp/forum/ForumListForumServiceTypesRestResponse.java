/*
 * Wraps a ListForumServiceTypesResponse as this reply's payload, read only through getResponse
 * since no setter exists.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ListForumServiceTypesResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumListForumServiceTypesRestResponse extends RestResponseBase {
    private ListForumServiceTypesResponse response;

    public ListForumServiceTypesResponse getResponse() {
        return response;
    }
}
