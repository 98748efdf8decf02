/*
 * Puts a ListBuildingStatisticsResponse in response, so the building list sits one level deeper,
 * at getResponse().getDtos().
 */
package com.taltevo.propertymgr.rest.community;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: ListBuildingStatisticsResponse. */
public class ListBuildingStatisticsRestResponse extends RestResponseBase {
    private ListBuildingStatisticsResponse response;

    public ListBuildingStatisticsResponse getResponse() {
        return response;
    }
}
