/*
 * Stand-in: Baidu map SDK's PoiFilter (com.baidu.mapapi.search.poi, not served): the detailed filters of a POI
 * search (name to value), sent as one parameter "name:value|name:value".
 */
package com.baidu.mapapi.search.poi;

import java.util.LinkedHashMap;
import java.util.Map;

public class PoiFilter {

    public final Map<String, String> filters = new LinkedHashMap<>();

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            if (text.length() > 0) {
                text.append('|');
            }
            text.append(filter.getKey()).append(':').append(filter.getValue());
        }
        return text.toString();
    }
}
