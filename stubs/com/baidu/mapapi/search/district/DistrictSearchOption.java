/*
 * Stand-in: Baidu map SDK's options of a district search (com.baidu.mapapi.search.district, not served).
 */
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {

    public String mCityName;
    public String mDistrictName;
}
