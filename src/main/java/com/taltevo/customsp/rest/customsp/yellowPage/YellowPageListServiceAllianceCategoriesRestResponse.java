/*
 * Carries a list of ServiceAllianceCategoryDTO as the payload directly, not a wrapper object, so
 * getResponse returns the list itself.
 */
package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class YellowPageListServiceAllianceCategoriesRestResponse extends RestResponseBase {
    private List<ServiceAllianceCategoryDTO> response;

    public List<ServiceAllianceCategoryDTO> getResponse() {
        return response;
    }
}
