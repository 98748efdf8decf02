/*
 * Extends RestResponseBase with a payload whose type comes from the enterprise package rather than
 * this organization package, read via getResponse.
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;

/** The user's organisations. */
public class ListUserOrganizationsRestResponse extends RestResponseBase {
    private ListUserOrganizationsResponse response;

    public ListUserOrganizationsResponse getResponse() {
        return response;
    }
}
