package com.baidu.platform.core.d;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.recommendstop.RecommendStopSearchOption;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.baidu.platform.base.e_2;
import com.taltevo.android.app.StringFog;
import app.util.CommonHelper;

/**
 * 该类的功能：
 * 推荐停车点检索的请求参数封装
 */
public class d_2 extends e_2 {

    public d_2(RecommendStopSearchOption option) {
        a(option);
    }

    /**
     * 根据参数对象建立参数
     */
    private void a(RecommendStopSearchOption option) {
        if (option != null) {
            if (option.mLocation != null) {
                LatLng location = new LatLng(option.getLocation().latitude, option.getLocation().longitude);
                if (com.baidu.mapapi.SDKInitializer.getCoordType() == CoordType.GCJ02) {
                    location = CoordTrans.gcjToBaidu(location);
                }
                String key = StringFog.decrypt("");
                StringBuilder builder = new StringBuilder();
                CommonHelper.appendDouble(builder, location.longitude, "");
                this.a_4.a(key, builder.append(location.latitude).toString());
            }
        }
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    @Override
    public String a(com.baidu.platform.domain.c engine) {
        return engine.u();
    }
}
