/*
 * Base response that carries targets and exchanged dates; ExchangeClassRequest expects this type
 * on each of its four paths.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.rest.RestResponseBase;

public class ListExchangeTargetsRestResponse extends RestResponseBase {
    private ListExchangeTargetsResponse response;

    public ListExchangeTargetsResponse getResponse() {
        return response;
    }
}
