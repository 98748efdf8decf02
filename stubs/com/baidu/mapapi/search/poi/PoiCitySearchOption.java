/*
 * Stand-in: Baidu map SDK's options of a POI search in a city (com.baidu.mapapi.search.poi, not served).
 */
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {

    public String mKeyword;
    public String mCity;
    public int mPageNum;
    public int mPageCapacity = 10;
    public int mScope = 1;
    public String mTag;
    public boolean mIsCityLimit = true;
    public PoiFilter mPoiFilter;
}
