/*
 * Holds the member list, with one PunchMemberDTO per member behind a count.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import java.util.List;

/** The members behind a count. */
public class ListPunchStatusMembersResponse {
    private List<PunchMemberDTO> members;

    public List<PunchMemberDTO> getMembers() {
        return members;
    }
}
