package com.baidu.platform.core.e;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.taltevo.android.app.StringFog;
import app.util.CommonHelper;

/**
 * 骑行路线规划请求对象类
 */
public class b extends com.baidu.platform.base.e_2 {

    /**
     * 构造参数对象
     *
     * @param bikingRoute 骑行路线规划参数类实例
     */
    public b(BikingRoutePlanOption bikingRoute) {
        this.a(bikingRoute);
    }

    /**
     * 将参数对象放入请求参数对象中
     *
     * @param bikingRoute 骑行路线规划参数类实例
     */
    private void a(BikingRoutePlanOption bikingRoute) {
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        // 出发地
        LatLng location = bikingRoute.mFrom.getLocation();
        if (null != location) {
            if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                location = CoordTrans.gcjToBaidu(location);
            }
            String key = StringFog.decrypt("");
            StringBuilder builder = new StringBuilder();
            CommonHelper.appendDouble(builder, location.latitude, "");
            this.a_4.a(key, builder.append(location.longitude).toString());
        } else {
            this.a_4.a(StringFog.decrypt(""), bikingRoute.mFrom.getName());
        }
        // 目的地
        location = bikingRoute.mTo.getLocation();
        if (null != location) {
            if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                location = CoordTrans.gcjToBaidu(location);
            }
            String key = StringFog.decrypt("");
            StringBuilder builder = new StringBuilder();
            CommonHelper.appendDouble(builder, location.latitude, "");
            this.a_4.a(key, builder.append(location.longitude).toString());
        } else {
            this.a_4.a(StringFog.decrypt(""), bikingRoute.mTo.getName());
        }
        // 起终点城市
        this.a_4.a(StringFog.decrypt(""), bikingRoute.mFrom.getCity());
        this.a_4.a(StringFog.decrypt(""), bikingRoute.mTo.getCity());
        if (bikingRoute.mRidingType == 1) {
            this.a_4.a(StringFog.decrypt(""), String.valueOf(bikingRoute.mRidingType));
        }

        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    @Override
    public String a(com.baidu.platform.domain.c engine) {
        return engine.j();
    }
}
