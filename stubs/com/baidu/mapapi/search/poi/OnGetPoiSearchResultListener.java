/*
 * Stand-in: Baidu map SDK's POI search listener (com.baidu.mapapi.search.poi, not served). Only the call the
 * SDK's copy makes.
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);
}
