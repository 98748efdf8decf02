/*
 * Stand-in: Baidu map SDK's pick-up stop search interface (com.baidu.platform.core.d.a, not served), which the
 * SDK's copy (core.d.b) implements: set or clear the listener, start a search.
 */
package com.baidu.platform.core.d;

import com.baidu.mapapi.search.recommendstop.OnGetRecommendStopResultListener;
import com.baidu.mapapi.search.recommendstop.RecommendStopSearchOption;

public interface a {

    void a();

    void a(OnGetRecommendStopResultListener listener);

    boolean a(RecommendStopSearchOption option);
}
