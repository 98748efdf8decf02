/*
 * REST response carrying a single EnterpriseDetailDTO as its payload, on top of what
 * RestResponseBase carries.
 */
package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

public class GetEnterpriseDetailByIdRestResponse extends RestResponseBase {
    private EnterpriseDetailDTO response;

    public EnterpriseDetailDTO getResponse() {
        return response;
    }
}
