/*
 * Extends RestResponseBase with the ListBannersResponse payload, read through getResponse only.
 */
package com.taltevo.rest.promotion.banner;

import com.taltevo.rest.RestResponseBase;

public class ListBannersRestResponse extends RestResponseBase {
    private ListBannersResponse response;

    public ListBannersResponse getResponse() {
        return response;
    }
}
