/*
 * Extends RestResponseBase with a GroupDTO payload, which getResponse returns as stored.
 */
package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class CreateRestResponse extends RestResponseBase {
    private GroupDTO response;

    public GroupDTO getResponse() {
        return response;
    }
}
