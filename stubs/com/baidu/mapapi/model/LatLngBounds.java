/*
 * Stand-in: Baidu map SDK's LatLngBounds (com.baidu.mapapi.model, not served): a box from its south-west to its
 * north-east corner.
 */
package com.baidu.mapapi.model;

public class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
