/*
 * Stand-in: Baidu map SDK's CoordUtil (com.baidu.mapapi.model, not served; the SDK does this in its native
 * library, in its own projection and geometry encoding). Here the map's plane is the spherical Mercator
 * projection, and the geometry text of the map server's replies is plain: a point "x,y", a set of lines
 * "x,y;x,y|x,y;x,y", in that plane's metres.
 */
package com.baidu.mapapi.model;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class CoordUtil {

    private static final double RADIUS = 6378137.0;

    public static LatLng mc2ll(GeoPoint point) {
        double longitude = Math.toDegrees(point.x / RADIUS);
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(point.y / RADIUS)) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    public static LatLng decodeLocation(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String[] xy = text.split(",");
        return mc2ll(new GeoPoint(Double.parseDouble(xy[1]), Double.parseDouble(xy[0])));
    }

    public static List<List<LatLng>> decodeLocationList2D(String text) {
        List<List<LatLng>> lines = new ArrayList<>();
        for (String line : text.split("\\|")) {
            List<LatLng> points = new ArrayList<>();
            for (String point : line.split(";")) {
                if (!point.isEmpty()) {
                    points.add(decodeLocation(point));
                }
            }
            lines.add(points);
        }
        return lines;
    }
}
