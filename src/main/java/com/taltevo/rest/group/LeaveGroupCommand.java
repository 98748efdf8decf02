/*
 * Carries one group id for a leave request; it is boxed and stays null until setGroupId runs.
 */
package com.taltevo.rest.group;

public class LeaveGroupCommand {

    private Long groupId;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
