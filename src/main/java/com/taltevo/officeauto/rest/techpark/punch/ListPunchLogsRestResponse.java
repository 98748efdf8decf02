/*
 * Base response that carries punches and exception requests; both ListPunchLogsRequest paths
 * expect this type.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.rest.RestResponseBase;

public class ListPunchLogsRestResponse extends RestResponseBase {
    private ListPunchLogsResponse response;

    public ListPunchLogsResponse getResponse() {
        return response;
    }
}
