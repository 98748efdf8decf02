/*
 * Stand-in: Baidu map SDK's district search listener (com.baidu.mapapi.search.district, not served).
 */
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {

    void onGetDistrictResult(DistrictResult result);
}
