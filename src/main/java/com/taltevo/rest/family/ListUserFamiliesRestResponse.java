/*
 * Wraps a list of GroupMembersAndFamilyInfoDTO, each an id and a name, as the response of a
 * RestResponseBase.
 */
package com.taltevo.rest.family;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListUserFamiliesRestResponse extends RestResponseBase {
    private List<GroupMembersAndFamilyInfoDTO> response;

    public List<GroupMembersAndFamilyInfoDTO> getResponse() {
        return response;
    }
}
