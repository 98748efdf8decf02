/*
 * Reply for fetching one moment, with a single MomentDTO as its payload.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.rest.RestResponseBase;

public class GetMomentRestResponse extends RestResponseBase {
    private MomentDTO response;

    public MomentDTO getResponse() {
        return response;
    }
}
