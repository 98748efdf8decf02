/*
 * Wraps the logon settings, the LDAP logon flag and its notice, in the common REST response
 * envelope.
 */
package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.GetUserLogonSettingsResponse;

public class GetUserLogonSettingsRestResponse extends RestResponseBase {
    private GetUserLogonSettingsResponse response;

    public GetUserLogonSettingsResponse getResponse() {
        return response;
    }
}
