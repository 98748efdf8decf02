package com.taltevo.android.events.group;

/** Posted when something happened to a group chat the user is in (its group id). */
public class GroupChatDissolvedEvent {
    public long groupId;

    public GroupChatDissolvedEvent(long groupId) {
        this.groupId = groupId;
    }
}
