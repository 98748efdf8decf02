/*
 * Stand-in: Baidu map SDK's RecommendStopResult (com.baidu.mapapi.search.recommendstop, not served): the pick-up
 * stops recommended near a point.
 */
package com.baidu.mapapi.search.recommendstop;

import com.baidu.mapapi.search.core.RecommendStopInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class RecommendStopResult extends SearchResult {

    public List<RecommendStopInfo> recommendStopInfoList;

    public void setRecommendStopInfoList(List<RecommendStopInfo> recommendStopInfoList) {
        this.recommendStopInfoList = recommendStopInfoList;
    }
}
