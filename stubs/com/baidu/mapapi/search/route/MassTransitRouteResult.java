/*
 * Stand-in: Baidu map SDK's MassTransitRouteResult (com.baidu.mapapi.search.route, not served): the transit plans
 * found between two places.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.TaxiInfo;
import com.baidu.mapapi.search.core.TransitResultNode;

import java.util.List;

/**
 * Setters fill public fields here; the SDK's class reads these values through getters such as
 * getRouteLines instead.
 */
public class MassTransitRouteResult extends SearchResult {

    public TransitResultNode origin;
    public TransitResultNode destination;
    public int total;
    public TaxiInfo taxiInfo;
    public List<MassTransitRouteLine> routelines;
    public SuggestAddrInfo suggestAddrInfo;

    public void setOrigin(TransitResultNode origin) {
        this.origin = origin;
    }

    public void setDestination(TransitResultNode destination) {
        this.destination = destination;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTaxiInfo(TaxiInfo taxiInfo) {
        this.taxiInfo = taxiInfo;
    }

    public void setRoutelines(List<MassTransitRouteLine> routelines) {
        this.routelines = routelines;
    }

    public void setSuggestAddrInfo(SuggestAddrInfo suggestAddrInfo) {
        this.suggestAddrInfo = suggestAddrInfo;
    }
}
