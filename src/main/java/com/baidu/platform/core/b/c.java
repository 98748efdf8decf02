package com.baidu.platform.core.b;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.taltevo.android.app.StringFog;

public class c extends com.baidu.platform.base.e_2 {

    public c(final GeoCodeOption option) {
        a(option);
    }


    private void a(GeoCodeOption geoCodeSearchOption) {

        a_4.a(StringFog.decrypt(""), geoCodeSearchOption.mCity);
        a_4.a(StringFog.decrypt(""), geoCodeSearchOption.mAddress);
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));

    }

    @Override
    public String a(com.baidu.platform.domain.c domain) {
        return domain.f();
    }
}
