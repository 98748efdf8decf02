/*
 * Stand-in: Baidu map SDK's initializer (com.baidu.mapapi.SDKInitializer, not served). Only the coordinate type
 * the app works in: a setting, Baidu's own unless set.
 */
package com.baidu.mapapi;

public class SDKInitializer {

    private static CoordType coordType = CoordType.BD09LL;

    public static CoordType getCoordType() {
        return coordType;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
