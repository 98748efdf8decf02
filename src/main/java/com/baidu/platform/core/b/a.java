package com.baidu.platform.core.b;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.platform.base.SearchType;

public class a extends com.baidu.platform.base.a implements
        d_2 {

    public OnGetGeoCoderResultListener b = null;

    public a() {
        super();
    }

    @Override
    public void a() {
        a.lock();
        b = null;
        a.unlock();
    }

    @Override
    public void a(OnGetGeoCoderResultListener listener) {
        a.lock();
        b = listener;
        a.unlock();
    }

    @Override
    public boolean a(GeoCodeOption option) {
        b parser = new b();
        c request = new c(option);
        parser.a(SearchType.g);
        if (option != null) {
            parser.b(option.getAddress());
        }
        return a(request, b, parser);
    }

    @Override
    public boolean a(ReverseGeoCodeOption option) {
        com.baidu.platform.base.d_2 parser = new e_2();
        f_2 request = new f_2(option);
        parser.a(SearchType.h);
        return a(request, b, parser);
    }


}
