package com.taltevo.android.events.group;

/** Posted when something happened to a group chat the user is in (its group id). */
public class RevokedByGroupManagerEvent {
    public long groupId;

    public RevokedByGroupManagerEvent(long groupId) {
        this.groupId = groupId;
    }
}
