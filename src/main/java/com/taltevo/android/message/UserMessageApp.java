package com.taltevo.android.message;

import com.taltevo.android.message.conversation.MessageSessionManager;

/** The messaging side of the app for one signed-in user: that user's message sessions. */
public class UserMessageApp {
    private final long uid;
    private final MessageSessionManager messageSessionManager;

    public UserMessageApp(long uid) {
        this.uid = uid;
        this.messageSessionManager = new MessageSessionManager(uid);
    }

    public long getUid() {
        return uid;
    }

    public MessageSessionManager getMessageSessionManager() {
        return messageSessionManager;
    }
}
