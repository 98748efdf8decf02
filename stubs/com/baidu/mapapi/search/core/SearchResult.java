/*
 * Stand-in: Baidu map SDK's SearchResult (com.baidu.mapapi.search.core, not served): the outcome of a map search,
 * its error (NO_ERROR when it found something). Only the error codes the SDK's copy names.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR, SEARCH_OPTION_ERROR, SEARCH_SERVER_INTERNAL_ERROR,
        NETWORK_ERROR, REQUEST_ERROR, PERMISSION_UNFINISHED, MASS_TRANSIT_SERVER_ERROR, MASS_TRANSIT_OPTION_ERROR,
        MASS_TRANSIT_NO_POI_ERROR
    }
}
