/*
 * Adds a read-only ListAllAppsResponse payload to the fields RestResponseBase supplies.
 */
package com.taltevo.rest.launchpad;

import com.taltevo.rest.RestResponseBase;

public class ListAllAppsRestResponse extends RestResponseBase {
    private ListAllAppsResponse response;

    public ListAllAppsResponse getResponse() {
        return response;
    }
}
