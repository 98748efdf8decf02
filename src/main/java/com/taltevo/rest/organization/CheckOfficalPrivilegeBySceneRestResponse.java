/*
 * Extends RestResponseBase with a CheckOfficalPrivilegeResponse payload, whose byte flag follows
 * OfficialFlag codes.
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

public class CheckOfficalPrivilegeBySceneRestResponse extends RestResponseBase {
    private CheckOfficalPrivilegeResponse response;

    public CheckOfficalPrivilegeResponse getResponse() {
        return response;
    }
}
