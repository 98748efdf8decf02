/*
 * Adds a single GoOutPunchLogDTO payload, kept in the response field, to the base response.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.rest.RestResponseBase;

public class GetGoOutPunchLogRestResponse extends RestResponseBase {
    private GoOutPunchLogDTO response;

    public GoOutPunchLogDTO getResponse() {
        return response;
    }
}
