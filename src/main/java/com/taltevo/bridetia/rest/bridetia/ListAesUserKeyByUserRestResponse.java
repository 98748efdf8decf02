/*
 * Wraps ListAesUserKeyByUserResponse in RestResponseBase; response has no setter and stays null
 * unless filled reflectively.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class ListAesUserKeyByUserRestResponse extends RestResponseBase {
    private ListAesUserKeyByUserResponse response;

    public ListAesUserKeyByUserResponse getResponse() {
        return response;
    }
}
