/*
 * Stand-in: Baidu map SDK's SuggestAddrInfo (com.baidu.mapapi.search.route, not served): the cities or places a
 * route search suggests when its start or end is ambiguous.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class SuggestAddrInfo {

    public List<CityInfo> suggestStartCity;
    public List<PoiInfo> suggestStartNode;
    public List<CityInfo> suggestEndCity;
    public List<PoiInfo> suggestEndNode;

    public void setSuggestStartCity(List<CityInfo> suggestStartCity) {
        this.suggestStartCity = suggestStartCity;
    }

    public void setSuggestStartNode(List<PoiInfo> suggestStartNode) {
        this.suggestStartNode = suggestStartNode;
    }

    public void setSuggestEndCity(List<CityInfo> suggestEndCity) {
        this.suggestEndCity = suggestEndCity;
    }

    public void setSuggestEndNode(List<PoiInfo> suggestEndNode) {
        this.suggestEndNode = suggestEndNode;
    }
}
