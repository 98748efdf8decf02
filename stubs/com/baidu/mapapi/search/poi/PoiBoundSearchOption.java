/*
 * Stand-in: Baidu map SDK's options of a POI search in a box (com.baidu.mapapi.search.poi, not served).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLngBounds;

public class PoiBoundSearchOption {

    public String mKeyword;
    public String mTag;
    public LatLngBounds mBound;
    public int mScope = 1;
    public int mPageNum;
    public int mPageCapacity = 10;
    public PoiFilter mPoiFilter;
}
