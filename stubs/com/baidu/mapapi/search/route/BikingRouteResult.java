/*
 * Stand-in: Baidu map SDK's BikingRouteResult (com.baidu.mapapi.search.route, not served): the cycling routes found.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class BikingRouteResult extends SearchResult {

    public List<BikingRouteLine> routeLines;
    public SuggestAddrInfo suggestAddrInfo;

    public void setRouteLines(List<BikingRouteLine> routeLines) {
        this.routeLines = routeLines;
    }

    public void setSuggestAddrInfo(SuggestAddrInfo suggestAddrInfo) {
        this.suggestAddrInfo = suggestAddrInfo;
    }
}
