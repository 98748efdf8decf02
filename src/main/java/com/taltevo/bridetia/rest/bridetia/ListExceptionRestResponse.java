/*
 * Wraps ListExceptionResponse in RestResponseBase; getResponse returns the wrapped object, null
 * when the reply had none.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: ListExceptionResponse. */
public class ListExceptionRestResponse extends RestResponseBase {
    private ListExceptionResponse response;

    public ListExceptionResponse getResponse() {
        return response;
    }
}
