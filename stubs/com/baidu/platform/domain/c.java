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

    /** Geocoding: an address to its point. */
    public String f() {
        return base + "/geocoder";
    }

    /** Reverse geocoding: a point to its address. */
    public String e() {
        return base + "/reverse_geocoder";
    }

    /** A district's outline. */
    public String n() {
        return base + "/district";
    }

    /** A district's outline by its name alone. */
    public String o() {
        return base + "/district/name";
    }

    /** Cycling routes. */
    public String j() {
        return base + "/direction/riding";
    }

    /** Transit routes, within and between cities. */
    public String g() {
        return base + "/direction/transit";
    }

    /** Recommended pick-up stops near a point. */
    public String u() {
        return base + "/recommend_stop";
    }
}
