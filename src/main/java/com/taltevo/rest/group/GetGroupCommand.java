/*
 * Carries a group id and a user id for a group lookup; both are boxed Longs that stay null until
 * their setters run.
 */
package com.taltevo.rest.group;

public class GetGroupCommand {

    private Long groupId;
    private Long userId;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
