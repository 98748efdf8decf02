/*
 * Stand-in: Baidu location SDK's LocationClientOption (com.baidu.location, not served): the options of a
 * LocationClient. Only the members the app calls; the stand-in client uses the coordinate type.
 */
package com.baidu.location;

public class LocationClientOption {

    protected String coorType = "gcj02";

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }
}
