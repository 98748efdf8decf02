/*
 * REST response carrying the business page URL and the realm it belongs to.
 */
package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

public class ListTreasureRestResponse extends RestResponseBase {
    private ListTreasureResponse response;

    public ListTreasureResponse getResponse() {
        return response;
    }
}
