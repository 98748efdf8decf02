/*
 * Stand-in: Baidu map SDK's GeoPoint (com.baidu.platform.comapi.basestruct, not served): a point in the map's
 * Mercator plane (metres), northing first.
 */
package com.baidu.platform.comapi.basestruct;

public class GeoPoint {

    public final double y;
    public final double x;

    public GeoPoint(double y, double x) {
        this.y = y;
        this.x = x;
    }
}
