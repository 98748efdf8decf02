/*
 * Stand-in: Baidu map SDK's CityInfo (com.baidu.mapapi.search.core, not served): a city a search suggests, with the
 * number of results there.
 */
package com.baidu.mapapi.search.core;

public class CityInfo {

    public int num;
    public String city;
}
