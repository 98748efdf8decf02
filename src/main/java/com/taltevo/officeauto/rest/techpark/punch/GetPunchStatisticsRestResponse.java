/*
 * Base response that carries the period's statistics, a GetPunchStatisticsResponse, in its
 * response field.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.rest.RestResponseBase;

public class GetPunchStatisticsRestResponse extends RestResponseBase {
    private GetPunchStatisticsResponse response;

    public GetPunchStatisticsResponse getResponse() {
        return response;
    }
}
