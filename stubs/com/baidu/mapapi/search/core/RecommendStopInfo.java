/*
 * Stand-in: Baidu map SDK's RecommendStopInfo (com.baidu.mapapi.search.core, not served): a pick-up stop.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Setters only in this stub; the SDK class also has getters.
 */
public class RecommendStopInfo {

    public String name;
    public String address;
    public float distance;
    public String id;
    public LatLng location;

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
