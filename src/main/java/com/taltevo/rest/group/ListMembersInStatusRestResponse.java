/*
 * Extends RestResponseBase with a ListMembersCommandResponse payload, returned as stored.
 */
package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class ListMembersInStatusRestResponse extends RestResponseBase {
    private ListMembersCommandResponse response;

    public ListMembersCommandResponse getResponse() {
        return response;
    }
}
