package com.taltevo.android.events.group;

/** Posted when something happened to a group chat the user is in (its group id). */
public class AddByGroupManagerEvent {
    public long groupId;

    public AddByGroupManagerEvent(long groupId) {
        this.groupId = groupId;
    }
}
