package com.baidu.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiFilter;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.platform.base.SearchType;
import com.baidu.platform.core.poi.PoiRequestBuilder;
import com.baidu.platform.core.poi.PoiResultParser;
import com.baidu.platform.domain.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A POI search's request and the parsing of the map server's reply. Its parameter names and the reply's keys are
 *  hidden (all one empty name). */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {

    @Test
    public void aNearbySearchBecomesTheRequestAndTheReplyItsResult() {
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.mKeyword = "coffee";
        option.mLocation = new LatLng(30.25, 120.16);
        option.mScope = 2;
        option.mPoiFilter = new PoiFilter();
        option.mPoiFilter.filters.put("industry_type", "cater");
        // the parameters share one hidden name: the filter, set last, is what is sent
        assertEquals("http://localhost/place/search?=industry_type%3Acater",
                new PoiRequestBuilder(option).b(new c()));

        PoiResultParser parser = new PoiResultParser(0, 10);
        parser.a(SearchType.a);
        SearchResult result = parser.a("{\"\":{\"\":1}}");
        assertEquals(SearchResult.ERRORNO.PERMISSION_UNFINISHED, result.error);
        List<PoiResult> delivered = new ArrayList<>();
        parser.a(result, (com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener) delivered::add);
        assertSame(result, delivered.get(0));
    }

    @Test
    public void repliesWithoutPlacesAreNotFound() {
        PoiResultParser parser = new PoiResultParser(0, 10);
        assertEquals(SearchResult.ERRORNO.RESULT_NOT_FOUND, parser.a("").error);
        assertEquals(SearchResult.ERRORNO.RESULT_NOT_FOUND, parser.a("not json").error);
        assertEquals(SearchResult.ERRORNO.RESULT_NOT_FOUND, parser.a("{\"\":{}}").error);
    }
}
