/*
 * Stand-in: Baidu location SDK's native coordinate converter (com.baidu.location.Jni, not served; its native
 * library is not available). The stand-in LocationClient reports positions in the coordinate system that was
 * asked for, so there is nothing to convert: the coordinates come back as given, longitude first.
 */
package com.baidu.location;

public class Jni {

    public static double[] coorEncrypt(double longitude, double latitude, String coorType) {
        return new double[]{longitude, latitude};
    }
}
