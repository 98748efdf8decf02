/*
 * Reply whose response is a Boolean, null when absent, beside the inherited error code and
 * description.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: Boolean. */
public class CheckMonitorPrivilegeRestResponse extends RestResponseBase {
    private Boolean response;

    public Boolean getResponse() {
        return response;
    }
}
