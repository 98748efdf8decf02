/*
 * Plain holder of one fix's latitude, longitude and location type, filled by
 * MapHelper.onReceiveLocation and passed to a LocateResultListener.
 */
package com.taltevo.android.sdk.map;

/**
 * 一次定位的结果：经纬度和定位类型（取值同百度定位的 locType）
 */
public class LocationMsg {

    private double latitude;
    private double longitude;
    /**
     * Copied from the fix's getLocType().
     */
    private int locateType;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocateType() {
        return locateType;
    }

    public void setLocateType(int locateType) {
        this.locateType = locateType;
    }
}
