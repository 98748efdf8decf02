/*
 * Wraps one page of community-map search results as the response field of a RestResponseBase.
 */
package com.taltevo.rest.community_map;

import com.taltevo.rest.RestResponseBase;

public class SearchCommunityMapContentsRestResponse extends RestResponseBase {
    private SearchCommunityMapContentsResponse response;

    public SearchCommunityMapContentsResponse getResponse() {
        return response;
    }
}
