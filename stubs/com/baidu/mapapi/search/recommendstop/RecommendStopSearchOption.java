/*
 * Stand-in: Baidu map SDK's options of a pick-up stop search (com.baidu.mapapi.search.recommendstop, not served).
 */
package com.baidu.mapapi.search.recommendstop;

import com.baidu.mapapi.model.LatLng;

public class RecommendStopSearchOption {

    public LatLng mLocation;

    public LatLng getLocation() {
        return mLocation;
    }
}
