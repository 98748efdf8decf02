/*
 * Wraps FindUserByPhoneResponse in the RestResponseBase envelope. It has no setter, so response
 * stays null unless filled reflectively.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: FindUserByPhoneResponse. */
public class FindUserByPhoneRestResponse extends RestResponseBase {
    private FindUserByPhoneResponse response;

    public FindUserByPhoneResponse getResponse() {
        return response;
    }
}
