package com.taltevo.android.message.conversation.event;

/** Posted when the open conversation's title is known anew. */
public class UpdateConversationTitleEvent {
    public String title;

    public UpdateConversationTitleEvent(String title) {
        this.title = title;
    }
}
