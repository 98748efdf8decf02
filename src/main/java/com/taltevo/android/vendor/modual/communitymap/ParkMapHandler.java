/*
 * Copies each search argument into a SearchCommunityMapContentsCommand and wraps it in the map
 * search request. It then hands the request to the subclass's call, which decides how the request
 * is executed. The subclass also supplies the other RequestHandler hooks.
 */
package com.taltevo.android.vendor.modual.communitymap;

import android.app.Activity;

import com.taltevo.android.vendor.modual.communitymap.rest.SearchCommunityMapContentsRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.rest.community_map.SearchCommunityMapContentsCommand;

/** The community map's requests, sent through the host screen: the search of one type of content (id 1). */
public abstract class ParkMapHandler extends RequestHandler {

    public ParkMapHandler(Activity activity) {
        super(activity);
    }

    public void searchCommunityMapContents(String sceneToken, Long communityId, String keyword, String contentType,
                                           Long pageAnchor, Integer pageSize, Byte geoType) {
        SearchCommunityMapContentsCommand command = new SearchCommunityMapContentsCommand();
        command.setSceneToken(sceneToken);
        command.setCommunityId(communityId);
        command.setKeyword(keyword);
        command.setContentType(contentType);
        command.setPageAnchor(pageAnchor);
        command.setPageSize(pageSize);
        command.setGeoType(geoType);
        SearchCommunityMapContentsRequest request = new SearchCommunityMapContentsRequest(activity, command);
        request.setId(1);
        // This handler is set as the callback before sending, so the reply, tagged with id 1,
        // comes back to it.
        request.setRestCallback(this);
        call(request.call());
    }
}
