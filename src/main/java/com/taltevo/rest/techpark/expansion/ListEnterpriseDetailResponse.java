/*
 * Holds the enterprise detail list; the getter hands back that same list, which may be null.
 */
package com.taltevo.rest.techpark.expansion;

import java.util.List;

public class ListEnterpriseDetailResponse {
    private List<EnterpriseDetailDTO> details;

    public List<EnterpriseDetailDTO> getDetails() {
        return details;
    }
}
