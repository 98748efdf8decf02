/*
 * Stand-in: Baidu map SDK's GeoCodeResult (com.baidu.mapapi.search.geocode, not served): the point of an address.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * The SDK's class gives these values through getters such as getLocation() and getAddress(); this
 * stub has only public fields.
 */
public class GeoCodeResult extends SearchResult {

    public LatLng location;
    public String address;
    public int precise;
    public int confidence;
    public String level;

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPrecise(int precise) {
        this.precise = precise;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
