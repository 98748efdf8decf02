/*
 * Stand-in: Baidu map SDK's server addresses (com.baidu.platform.domain.c, not served). The map server is not
 * available: its base is a setting (base), pointed at this machine by whoever runs a search; the paths are this
 * stand-in's own, one a search.
 */
package com.baidu.platform.domain;

public class c {

    public static String base = "http://localhost";

    /** POI searches. */
    public String a() {
        return base + "/place/search";
    }
}
