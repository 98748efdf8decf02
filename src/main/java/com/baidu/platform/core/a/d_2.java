package com.baidu.platform.core.a;

import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.platform.base.SearchType;

public class d_2 extends com.baidu.platform.base.a implements
        e_2 {

    private OnGetDistricSearchResultListener b = null;

    public d_2() {
        super();
    }

    @Override
    public void a() {
        a.lock();
        b = null;
        a.unlock();
    }

    @Override
    public void a(OnGetDistricSearchResultListener listener) {
        a.lock();
        b = listener;
        a.unlock();
    }

    @Override
    public boolean a(DistrictSearchOption option) {
        com.baidu.platform.base.d_2 districtResultParser = new b();
        districtResultParser.a(SearchType.p);
        return a(new a(option), b, districtResultParser);
    }
}
