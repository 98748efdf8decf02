/*
 * Identifies one member within one group by a pair of ids; both are boxed Longs and stay null
 * until set.
 */
package com.taltevo.rest.group;

public class GetGroupMemberSnapshotCommand {

    private Long groupId;
    private Long memberId;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
}
