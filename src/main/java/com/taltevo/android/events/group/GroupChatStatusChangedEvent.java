package com.taltevo.android.events.group;

/** Posted when a group chat's status changed (its group id). */
public class GroupChatStatusChangedEvent {
    private Long groupId;

    public GroupChatStatusChangedEvent(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
    }
}
