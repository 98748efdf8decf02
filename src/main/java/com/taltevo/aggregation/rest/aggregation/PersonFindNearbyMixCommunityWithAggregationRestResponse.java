/*
 * Wraps the community info returned for a nearby-community query in the common REST response
 * envelope and exposes the payload read-only.
 */
package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.CommunityInfoDTO;

public class PersonFindNearbyMixCommunityWithAggregationRestResponse extends RestResponseBase {

    private CommunityInfoDTO response;

    public CommunityInfoDTO getResponse() {
        return response;
    }
}
