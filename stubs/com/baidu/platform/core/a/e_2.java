/*
 * Stand-in: Baidu map SDK's district search interface (com.baidu.platform.core.a.e, not served), which the SDK's
 * copy (core.a.d) implements: set or clear the listener, start a search.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;

public interface e_2 {

    void a();

    void a(OnGetDistricSearchResultListener listener);

    boolean a(DistrictSearchOption option);
}
