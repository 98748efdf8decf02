/*
 * Base response that carries the member list; all three ListPunchStatusMembersRequest paths expect
 * this type.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.rest.RestResponseBase;

public class ListPunchStatusMembersRestResponse extends RestResponseBase {
    private ListPunchStatusMembersResponse response;

    public ListPunchStatusMembersResponse getResponse() {
        return response;
    }
}
