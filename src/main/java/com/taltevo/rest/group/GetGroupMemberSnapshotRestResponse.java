/*
 * Extends RestResponseBase with one GroupMemberDTO payload, which getResponse returns unchanged.
 */
package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class GetGroupMemberSnapshotRestResponse extends RestResponseBase {
    private GroupMemberDTO response;

    public GroupMemberDTO getResponse() {
        return response;
    }
}
