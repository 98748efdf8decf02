/*
 * Stand-in: Baidu map SDK's PoiChildrenInfo (com.baidu.mapapi.search.core, not served): a part of a found place
 * (an entrance, a building).
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiChildrenInfo {

    public String uid;
    public String name;
    public String showName;
    public String tag;
    public LatLng location;
    public String address;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
