/*
 * One page of members plus nextPageAnchor; both are exposed as stored, so either may be null.
 */
package com.taltevo.rest.group;

import java.util.List;

public class ListMembersCommandResponse {
    private List<GroupMemberDTO> members;
    private Long nextPageAnchor;

    public List<GroupMemberDTO> getMembers() {
        return members;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
