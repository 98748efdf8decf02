/*
 * Base response that carries the day status, a GetPunchDayStatusResponse, in its response field.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.rest.RestResponseBase;

public class GetPunchDayStatusRestResponse extends RestResponseBase {
    private GetPunchDayStatusResponse response;

    public GetPunchDayStatusResponse getResponse() {
        return response;
    }
}
