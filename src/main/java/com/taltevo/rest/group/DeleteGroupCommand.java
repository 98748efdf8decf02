/*
 * Carries one group id for a delete request, boxed so it may be null.
 */
package com.taltevo.rest.group;

public class DeleteGroupCommand {

    private Long groupId;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
