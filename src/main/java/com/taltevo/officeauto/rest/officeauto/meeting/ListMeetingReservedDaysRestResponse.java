/*
 * Reply whose payload is a bare list of Long day values with no wrapper object.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMeetingReservedDaysRestResponse extends RestResponseBase {
    private List<Long> response;

    public List<Long> getResponse() {
        return response;
    }
}
