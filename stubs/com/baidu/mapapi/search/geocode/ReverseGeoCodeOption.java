/*
 * Stand-in: Baidu map SDK's options of a reverse geocoding search (com.baidu.mapapi.search.geocode, not served):
 * a point, the page of places around it, the search radius.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    private LatLng location;
    private int pageNum;
    private int pageSize = 10;
    private int latestAdmin;
    private int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getLatestAdmin() {
        return latestAdmin;
    }

    public int getRadius() {
        return radius;
    }
}
