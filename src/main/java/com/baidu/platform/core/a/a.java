package com.baidu.platform.core.a;

import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.taltevo.android.app.StringFog;

public class a extends com.baidu.platform.base.e_2 {

    public a(DistrictSearchOption option) {
        a(option);
    }

    private void a(DistrictSearchOption option) {
        if (option == null) {
            return;
        }
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), option.mCityName);
        // fall back to the city name when no district name is given
        if (option.mDistrictName != null
                && !option.mDistrictName.equals("")) {
            a_4.a(StringFog.decrypt(""), option.mDistrictName);
        } else {
            a_4.a(StringFog.decrypt(""), option.mCityName);
        }
    }

    @Override
    public String a(com.baidu.platform.domain.c domain) {
        return domain.n();
    }

}
