/*
 * Ties the map search command to the server path for searching community map contents. It also
 * names the response class used for the reply.
 */
package com.taltevo.android.vendor.modual.communitymap.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community_map.SearchCommunityMapContentsCommand;
import com.taltevo.rest.community_map.SearchCommunityMapContentsRestResponse;

public class SearchCommunityMapContentsRequest extends RestRequestBase {

    public SearchCommunityMapContentsRequest(Context context, SearchCommunityMapContentsCommand command) {
        super(context, command);
        setApi("/community_map/searchCommunityMapContents");
        setResponseClazz(SearchCommunityMapContentsRestResponse.class);
    }
}
