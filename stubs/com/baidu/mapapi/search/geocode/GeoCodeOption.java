/*
 * Stand-in: Baidu map SDK's options of a geocoding search (com.baidu.mapapi.search.geocode, not served): an
 * address in a city.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    public String mCity;
    public String mAddress;

    public String getAddress() {
        return mAddress;
    }
}
