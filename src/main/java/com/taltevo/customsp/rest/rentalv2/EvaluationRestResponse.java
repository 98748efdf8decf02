/*
 * Wraps one EvaluationDTO as the body of a REST result.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class EvaluationRestResponse extends RestResponseBase {
    private EvaluationDTO response;

    public EvaluationDTO getResponse() {
        return response;
    }
}
