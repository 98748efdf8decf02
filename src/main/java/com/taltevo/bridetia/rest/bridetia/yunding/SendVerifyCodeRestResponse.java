/*
 * Wraps a SendVerifyCodeResponse as this reply's payload; its code is 1 when the SMS was sent,
 * else it carries a message.
 */
package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

public class SendVerifyCodeRestResponse extends RestResponseBase {
    private SendVerifyCodeResponse response;

    public SendVerifyCodeResponse getResponse() {
        return response;
    }

    public void setResponse(SendVerifyCodeResponse response) {
        this.response = response;
    }
}
