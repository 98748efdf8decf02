/*
 * Stand-in: Baidu map SDK's DistrictResult (com.baidu.mapapi.search.district, not served): a district's outline
 * (polylines), centre, city code and name.
 */
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DistrictResult extends SearchResult {

    public List<List<LatLng>> polylines;
    public LatLng centerPt;
    public int cityCode;
    public String cityName;

    public void setPolylines(List<List<LatLng>> polylines) {
        this.polylines = polylines;
    }

    public void setCenterPt(LatLng centerPt) {
        this.centerPt = centerPt;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
