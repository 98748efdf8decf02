package com.baidu.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiFilter;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.platform.base.SearchType;
import com.baidu.platform.core.poi.PoiRequestBuilder;
import com.baidu.platform.core.poi.PoiResultParser;
import com.baidu.platform.domain.c;

import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Map searches: a POI search's request, a district search through the search engine, a transit plan's errors;
 *  the POI search's request and the parsing of the map server's reply. Its parameter names and the reply's keys are
 *  hidden (all one empty name). */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {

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
        // The cast selects the POI listener overload, with the list's add as its one callback;
        // assertSame shows the parser hands over the result object itself.
        parser.a(result, (com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener) delivered::add);
        assertSame(result, delivered.get(0));
    }

    @Test
    public void repliesWithoutPlacesAreNotFound() {
        PoiResultParser parser = new PoiResultParser(0, 10);
        // Empty text, text that isn't JSON and a reply without the inner value all end as
        // RESULT_NOT_FOUND rather than throwing.
        assertEquals(SearchResult.ERRORNO.RESULT_NOT_FOUND, parser.a("").error);
        assertEquals(SearchResult.ERRORNO.RESULT_NOT_FOUND, parser.a("not json").error);
        assertEquals(SearchResult.ERRORNO.RESULT_NOT_FOUND, parser.a("{\"\":{}}").error);
    }

    @Test
    public void aDistrictSearchAsksTheMapServerByDistrictOrElseCityName() throws Exception {
        List<String> queries = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records each raw query, then answers with status 200 and the same body every time.
        server.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            byte[] reply = "{\"\":{\"\":1}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        c.base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            List<DistrictResult> results = new ArrayList<>();
            com.baidu.platform.core.a.d_2 search = new com.baidu.platform.core.a.d_2();
            search.a(results::add);
            DistrictSearchOption option = new DistrictSearchOption();
            option.mCityName = "Hangzhou";
            option.mDistrictName = "Xihu";
            // The same option is sent twice, first with district Xihu and then with the district
            // emptied; the recorded queries show one asking by district and one by the city
            // Hangzhou.
            search.a(option);
            option.mDistrictName = "";
            search.a(option);
            // Polls for up to 10 seconds, idling the main looper every 20 ms so results posted to
            // it get delivered, until both results are in.
            for (long end = System.currentTimeMillis() + 10000; results.size() < 2 && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, results.size());
            assertEquals(SearchResult.ERRORNO.PERMISSION_UNFINISHED, results.get(0).error);
            assertTrue(queries.contains("=Xihu"));
            assertTrue(queries.contains("=Hangzhou"));
        } finally {
            // Stopping the server and resetting c.base keep later tests from building URLs against
            // a server that is gone.
            server.stop(0);
            c.base = "http://localhost";
        }
    }

    @Test
    public void aTransitReplysErrorNumberBecomesItsError() {
        com.baidu.platform.core.e.h_2 parser = new com.baidu.platform.core.e.h_2();
        MassTransitRouteResult result = new MassTransitRouteResult();
        // Error numbers 1, 2 and 1002 become the server, option and no-POI errors and return true;
        // 7 and text that isn't JSON return false.
        assertTrue(parser.a("{\"\":1}", result));
        assertEquals(SearchResult.ERRORNO.MASS_TRANSIT_SERVER_ERROR, result.error);
        assertTrue(parser.a("{\"\":2}", result));
        assertEquals(SearchResult.ERRORNO.MASS_TRANSIT_OPTION_ERROR, result.error);
        assertTrue(parser.a("{\"\":1002}", result));
        assertEquals(SearchResult.ERRORNO.MASS_TRANSIT_NO_POI_ERROR, result.error);
        assertFalse(parser.a("{\"\":7}", result));
        assertFalse(parser.a("not json", result));
    }
}
