package com.taltevo.android.message.event;

/** Posted when the settings of a conversation with a user (its target user) changed. */
public class UpdateConversationSettingEvent {
    public long targetUserId;

    public UpdateConversationSettingEvent(long targetUserId) {
        this.targetUserId = targetUserId;
    }
}
