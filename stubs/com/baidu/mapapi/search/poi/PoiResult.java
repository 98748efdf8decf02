/*
 * Stand-in: Baidu map SDK's PoiResult (com.baidu.mapapi.search.poi, not served): a page of found places and the
 * paging figures.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Setters fill public fields here, with no getters like the SDK's getAllPoi and getTotalPageNum.
 */
public class PoiResult extends SearchResult {

    public int totalPoiNum;
    public int currentPageCapacity;
    public int currentPageNum;
    public int totalPageNum;
    public List<PoiInfo> poiInfo;

    public void setTotalPoiNum(int totalPoiNum) {
        this.totalPoiNum = totalPoiNum;
    }

    public void setCurrentPageCapacity(int currentPageCapacity) {
        this.currentPageCapacity = currentPageCapacity;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public void setPoiInfo(List<PoiInfo> poiInfo) {
        this.poiInfo = poiInfo;
    }
}
