/*
 * Wraps the WeChat logon reply, with its phone-binding type, in the common REST response envelope.
 */
package com.taltevo.rest.user.user;

import com.taltevo.rest.RestResponseBase;

public class CheckWxAuthIsBindPhoneRestResponse extends RestResponseBase {
    private CheckWxAuthIsBindPhoneResponse response;

    public CheckWxAuthIsBindPhoneResponse getResponse() {
        return response;
    }
}
