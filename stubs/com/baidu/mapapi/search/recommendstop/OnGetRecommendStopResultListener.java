/*
 * Stand-in: Baidu map SDK's pick-up stop search listener (com.baidu.mapapi.search.recommendstop, not served).
 */
package com.baidu.mapapi.search.recommendstop;

public interface OnGetRecommendStopResultListener {

    void onGetRecommendStopResult(RecommendStopResult result);
}
