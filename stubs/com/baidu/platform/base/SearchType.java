/*
 * Stand-in: Baidu map SDK's search types (com.baidu.platform.base.SearchType, not served): which search a
 * parser serves (a, b, c: the POI searches; the others: geocoding, district, routes, stops). Only the
 * constants the SDK's copy names.
 */
package com.baidu.platform.base;

public enum SearchType {
    a, b, c, g, h, p, u
}
