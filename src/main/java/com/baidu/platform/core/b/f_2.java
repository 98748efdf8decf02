package com.baidu.platform.core.b;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.taltevo.android.app.StringFog;

public class f_2 extends com.baidu.platform.base.e_2 {
    public f_2(ReverseGeoCodeOption coderOption) {
        a(coderOption);
    }

    private void a(ReverseGeoCodeOption coderOption) {
        if (coderOption.getLocation() != null) {
            LatLng pt = new LatLng(coderOption.getLocation().latitude, coderOption.getLocation().longitude);
            if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                pt = CoordTrans.gcjToBaidu(pt);
            }
            a_4.a(StringFog.decrypt(""), new StringBuilder().append(pt.latitude).append(",").append(pt.longitude).toString());
        }
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), String.valueOf(coderOption.getPageNum()));
        a_4.a(StringFog.decrypt(""), String.valueOf(coderOption.getPageSize()));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        a_4.a(StringFog.decrypt(""), String.valueOf(coderOption.getLatestAdmin()));
        a_4.a(StringFog.decrypt(""), String.valueOf(coderOption.getRadius()));
    }

    @Override
    public String a(com.baidu.platform.domain.c mapServiceParam) {
        return mapServiceParam.e();
    }
}
