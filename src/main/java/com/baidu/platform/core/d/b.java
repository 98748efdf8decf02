package com.baidu.platform.core.d;

import com.baidu.mapapi.search.recommendstop.OnGetRecommendStopResultListener;
import com.baidu.mapapi.search.recommendstop.RecommendStopSearchOption;
import com.baidu.platform.base.SearchType;

/**
 * 该类的功能：
 * 发起推荐停车点检索，并将结果回调给监听者
 */
public class b extends com.baidu.platform.base.a implements a {

    private OnGetRecommendStopResultListener b = null;

    /**
     * <p>
     * 清除查询结果监听者
     * </p>
     */
    @Override
    public void a() {
        a.lock();
        b = null;
        a.unlock();
    }

    /**
     * <p>
     * 设置查询结果监听者
     * </p>
     *
     * @param listener 查询结果监听者
     */
    @Override
    public void a(OnGetRecommendStopResultListener listener) {
        a.lock();
        b = listener;
        a.unlock();
    }

    /**
     * <p>
     * 发起查询
     * </p>
     *
     * @param option 推荐停车点检索的请求参数对象
     */
    @Override
    public boolean a(RecommendStopSearchOption option) {
        com.baidu.platform.base.d_2 parser = new c();
        parser.a(SearchType.u);
        return a(new d_2(option), b, parser);
    }

}
