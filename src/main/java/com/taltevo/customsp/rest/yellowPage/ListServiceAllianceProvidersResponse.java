/*
 * Holds a list of ServiceAllianceProviderDTO, which only getProviders reads.
 */
package com.taltevo.customsp.rest.yellowPage;

import java.util.List;

public class ListServiceAllianceProvidersResponse {
    private List<ServiceAllianceProviderDTO> providers;

    public List<ServiceAllianceProviderDTO> getProviders() {
        return providers;
    }
}
