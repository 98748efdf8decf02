/*
 * Stand-in: Baidu map SDK's geocoder interface (com.baidu.platform.core.b.d, not served), which the SDK's copy
 * (core.b.a) implements: set or clear the listener, geocode an address or a point.
 */
package com.baidu.platform.core.b;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

public interface d_2 {

    void a();

    void a(OnGetGeoCoderResultListener listener);

    boolean a(GeoCodeOption option);

    boolean a(ReverseGeoCodeOption option);
}
