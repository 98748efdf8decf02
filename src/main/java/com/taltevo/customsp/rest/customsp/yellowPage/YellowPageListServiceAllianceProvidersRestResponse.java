/*
 * Wraps a ListServiceAllianceProvidersResponse as this reply's payload, read through getResponse;
 * the class declares no setter.
 */
package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceProvidersResponse;
import com.taltevo.rest.RestResponseBase;

public class YellowPageListServiceAllianceProvidersRestResponse extends RestResponseBase {
    private ListServiceAllianceProvidersResponse response;

    public ListServiceAllianceProvidersResponse getResponse() {
        return response;
    }
}
