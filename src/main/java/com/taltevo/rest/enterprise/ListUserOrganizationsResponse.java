/*
 * Holds a list of OrganizationDTO; no setter or constructor here assigns it, so it is only read.
 */
package com.taltevo.rest.enterprise;

import com.taltevo.rest.organization.OrganizationDTO;
import java.util.List;

/** The user's organisations. */
public class ListUserOrganizationsResponse {
    private List<OrganizationDTO> dtos;

    public List<OrganizationDTO> getDtos() {
        return dtos;
    }
}
