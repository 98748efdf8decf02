/*
 * Base response that carries the recorded punch; PunchClockRequest and PunchGoOutRequest both
 * expect this type.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.rest.RestResponseBase;

public class PunchClockRestResponse extends RestResponseBase {
    private PunchLogDTO response;

    public PunchLogDTO getResponse() {
        return response;
    }
}
