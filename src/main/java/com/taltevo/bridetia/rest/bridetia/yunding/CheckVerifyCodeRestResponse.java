/*
 * Wraps a CheckVerifyCodeResponse, whose code is 1 when the typed code is right, as this reply's
 * payload with a getter and setter.
 */
package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

public class CheckVerifyCodeRestResponse extends RestResponseBase {
    private CheckVerifyCodeResponse response;

    public CheckVerifyCodeResponse getResponse() {
        return response;
    }

    public void setResponse(CheckVerifyCodeResponse response) {
        this.response = response;
    }
}
