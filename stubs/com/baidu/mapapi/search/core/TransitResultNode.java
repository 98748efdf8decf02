/*
 * Stand-in: Baidu map SDK's TransitResultNode (com.baidu.mapapi.search.core, not served): the origin or
 * destination of a transit plan.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class TransitResultNode {


    public final int cityId;
    public final String cityName;
    public final LatLng location;
    public final String uid;

    public TransitResultNode(int cityId, String cityName, LatLng location, String uid) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.location = location;
        this.uid = uid;
    }

    public LatLng getLocation() {
        return location;
    }
}
