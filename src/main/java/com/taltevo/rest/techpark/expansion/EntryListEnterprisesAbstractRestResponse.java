/*
 * REST response whose payload is a ListEnterpriseDetailResponse, the list of enterprise details,
 * which is null until filled.
 */
package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

public class EntryListEnterprisesAbstractRestResponse extends RestResponseBase {
    private ListEnterpriseDetailResponse response;

    public ListEnterpriseDetailResponse getResponse() {
        return response;
    }
}
