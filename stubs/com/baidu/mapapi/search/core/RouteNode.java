/*
 * Stand-in: Baidu map SDK's RouteNode (com.baidu.mapapi.search.core, not served): a route's start, end or turning
 * point.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {

    public String title;
    public String uid;
    public LatLng location;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }

    /** A node at a point (none for no point). */
    public static RouteNode location(LatLng location) {
        if (location == null) {
            return null;
        }
        RouteNode node = new RouteNode();
        node.setLocation(location);
        return node;
    }
}
