/*
 * Wraps the password logon result in the common REST response envelope.
 */
package com.taltevo.rest.user.user;

import com.taltevo.rest.RestResponseBase;

public class LogonRestResponse extends RestResponseBase {
    private LogonCommandResponse response;

    public LogonCommandResponse getResponse() {
        return response;
    }
}
