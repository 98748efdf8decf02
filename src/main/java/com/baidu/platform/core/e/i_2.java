package com.baidu.platform.core.e;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.MassTransitRoutePlanOption;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.taltevo.android.app.StringFog;

public class i_2 extends com.baidu.platform.base.e_2 {
    public i_2(MassTransitRoutePlanOption option) {
        this.a(option);
    }

    private void a(MassTransitRoutePlanOption option) {
        LatLng location = option.mFrom.getLocation();
        if (location != null) {
            if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                location = CoordTrans.gcjToBaidu(location);
            }

            this.a_4.a(StringFog.decrypt(""), "" + location.latitude + "" + location.longitude);
        } else {
            this.a_4.a(StringFog.decrypt(""), option.mFrom.getName());
        }

        if (option.mFrom.getCity() != null) {
            this.a_4.a(StringFog.decrypt(""), option.mFrom.getCity());
        }

        location = option.mTo.getLocation();
        if (location != null) {
            if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                location = CoordTrans.gcjToBaidu(location);
            }

            this.a_4.a(StringFog.decrypt(""), "" + location.latitude + "" + location.longitude);
        } else {
            this.a_4.a(StringFog.decrypt(""), option.mTo.getName());
        }

        if (option.mTo.getCity() != null) {
            this.a_4.a(StringFog.decrypt(""), option.mTo.getCity());
        }

        this.a_4.a(StringFog.decrypt(""), "" + option.mTacticsIncity.getInt());
        this.a_4.a(StringFog.decrypt(""), "" + option.mTacticsIntercity.getInt());
        this.a_4.a(StringFog.decrypt(""), "" + option.mTransTypeIntercity.getInt());
        this.a_4.a(StringFog.decrypt(""), "" + option.mPageIndex);
        this.a_4.a(StringFog.decrypt(""), "" + option.mPageSize);
        this.a_4.a(StringFog.decrypt(""), option.mCoordType);
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    @Override
    public String a(com.baidu.platform.domain.c req) {
        return req.g();
    }
}
