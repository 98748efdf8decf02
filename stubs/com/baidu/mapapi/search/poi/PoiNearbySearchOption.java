/*
 * Stand-in: Baidu map SDK's options of a POI search around a point (com.baidu.mapapi.search.poi, not served).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {

    public String mKeyword;
    public LatLng mLocation;
    public int mRadius = -1;
    public int mPageNum;
    public int mPageCapacity = 10;
    public int mScope = 1;
    public String mTag;
    public boolean mRadiusLimit;
    public PoiFilter mPoiFilter;
}
