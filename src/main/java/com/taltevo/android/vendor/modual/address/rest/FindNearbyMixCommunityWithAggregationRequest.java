/*
 * The nearby community query: posts AddressRepository's coordinate command to the aggregation API
 * and parses the reply into the person aggregation response.
 */
package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.FindNearByMixCommunityCommand;
import com.taltevo.aggregation.rest.aggregation.PersonFindNearbyMixCommunityWithAggregationRestResponse;
import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * 按经纬度查找最近的小区（聚合）
 */
public class FindNearbyMixCommunityWithAggregationRequest extends RestRequestBase {

    public FindNearbyMixCommunityWithAggregationRequest(Context context, FindNearByMixCommunityCommand cmd) {
        super(context, cmd);
        // The path is fixed; only the command carries the location, namespace and aggregation
        // choices.
        setApi("/aggregation/person/findNearbyMixCommunityWithAggregation");
        setResponseClazz(PersonFindNearbyMixCommunityWithAggregationRestResponse.class);
    }
}
