package com.baidu.platform.core.poi;

import android.text.TextUtils;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiFilter;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.baidu.platform.base.e_2;
import com.baidu.platform.domain.c;
import com.taltevo.android.app.StringFog;

public class PoiRequestBuilder extends e_2 {


    /**
     * 添加搜索Poi周边的参数
     *
     * @param option 周边检索项
     * {@link PoiNearbySearchOption}
     */
    public PoiRequestBuilder(PoiNearbySearchOption option) {
        applyNearbyOptions(option);
    }

    private void applyNearbyOptions(PoiNearbySearchOption option) {
        if (option == null) {
            return;
        }
        // 关键字段
        this.a_4.a(StringFog.decrypt(""), option.mKeyword);
        // 经纬度
        if (option.mLocation != null) {
            LatLng location = new LatLng(option.mLocation.latitude,
                    option.mLocation.longitude);
            if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                location = CoordTrans.gcjToBaidu(location);
            }

            if (location != null) {
                this.a_4.a(StringFog.decrypt(""), new StringBuilder()
                        .append(location.latitude).append(",")
                        .append(location.longitude)
                        .toString());
            }
        }
        // 搜索半径
        this.a_4.a(StringFog.decrypt(""), new StringBuilder()
                .append(option.mRadius)
                .toString());
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        // 分页相关的页码
        this.a_4.a(StringFog.decrypt(""),new StringBuilder()
                .append(option.mPageNum).toString());
        // 分页相关的容量大小
        this.a_4.a(StringFog.decrypt(""),new StringBuilder()
                .append(option.mPageCapacity).toString());
        this.a_4.a(StringFog.decrypt(""),
                new StringBuilder().append(option.mScope).toString());
        // poi类型标签
        this.a_4.a(StringFog.decrypt(""), option.mTag);
        // poi区域限制
        this.a_4.a(StringFog.decrypt(""),
                option.mRadiusLimit ? StringFog.decrypt("") : StringFog.decrypt(""));
        if (option.mScope ==2) {
            PoiFilter filter = option.mPoiFilter;
            if (filter!=null && !TextUtils.isEmpty(filter.toString())) {
                this.a_4.a(StringFog.decrypt(""),option.mPoiFilter.toString());
            }
        }
    }

    /**
     * 添加区域内Poi搜索的参数
     *
     * @param option 区域检索项
     *
     * {@link PoiBoundSearchOption}
     */
    public PoiRequestBuilder(PoiBoundSearchOption option) {
        applyBoundOptions(option);
    }

    private void applyBoundOptions(PoiBoundSearchOption option) {
        if (option == null) {
            return;
        }
        // 关键字段
        this.a_4.a(StringFog.decrypt(""), option.mKeyword);
        // 分类标签
        this.a_4.a(StringFog.decrypt(""), option.mTag);
        // 区域检索范围
        LatLngBounds bound = option.mBound;
        if (bound != null
                && bound.southwest != null
                && bound.northeast != null) {
            LatLng ll = new LatLng(bound.southwest.latitude,
                    bound.southwest.longitude);
            LatLng lt = new LatLng(bound.northeast.latitude,
                    bound.northeast.longitude);
            if (SDKInitializer.getCoordType() == CoordType.GCJ02) {
                ll = CoordTrans.gcjToBaidu(ll);
                lt = CoordTrans.gcjToBaidu(lt);
            }
            if (ll != null && lt != null) {
                this.a_4.a(StringFog.decrypt(""), new StringBuilder()
                        .append(ll.latitude).append(",")
                        .append(ll.longitude).append(",")
                        .append(lt.latitude).append(",")
                        .append(lt.longitude)
                        .toString());
            }
        }
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));

        this.a_4.a(StringFog.decrypt(""),new StringBuilder()
                .append(option.mScope).toString());
        // 分页相关的页码
        this.a_4.a(StringFog.decrypt(""),new StringBuilder()
                .append(option.mPageNum).toString());
        // 分页相关的容量大小
        this.a_4.a(StringFog.decrypt(""),new StringBuilder()
                .append(option.mPageCapacity).toString());
        if (option.mScope == 2) {
            PoiFilter filter = option.mPoiFilter;
            if (filter != null  && !TextUtils.isEmpty(filter.toString())) {
                this.a_4.a(StringFog.decrypt(""),option.mPoiFilter.toString());
            }
        }
    }

    /**
     * 添加城市范围内Poi搜索的参数
     *
     * @param option 城市检索项
     *
     * {@link PoiCitySearchOption}
     */
    public PoiRequestBuilder(PoiCitySearchOption option) {
        applyCityOptions(option);

    }

    private void applyCityOptions(PoiCitySearchOption option) {
        // 关键字
        this.a_4.a(StringFog.decrypt(""), option.mKeyword);
        this.a_4.a(StringFog.decrypt(""), option.mCity);
        this.a_4.a(StringFog.decrypt(""), StringFog.decrypt(""));
        this.a_4.a(StringFog.decrypt(""), new StringBuilder()
                .append(option.mPageNum).toString());
        this.a_4.a(StringFog.decrypt(""), new StringBuilder()
                .append(option.mPageCapacity).toString());
        this.a_4.a(StringFog.decrypt(""), new StringBuilder()
                .append(option.mScope).toString());

        this.a_4.a(StringFog.decrypt(""), option.mTag);

        this.a_4.a(StringFog.decrypt(""),
                option.mIsCityLimit ? StringFog.decrypt("") : StringFog.decrypt(""));
        if (option.mScope == 2) {
            PoiFilter filter = option.mPoiFilter;
            if (filter != null &&  !TextUtils.isEmpty(filter.toString())) {
                this.a_4.a(StringFog.decrypt(""),option.mPoiFilter.toString());
            }
        }
    }

    @Override
    public String a(c param) {
        return param.a();
    }

}
