package com.taltevo.android.message;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.message.conversation.AssistInfoProvider;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.android.sdk.message.core.client.MessageSession;

/** The messaging side of the app for one signed-in user: that user's message sessions and the receiver of their messages. */
public class UserMessageApp {
    /** The app id under which the server queues the user's messages. */
    public static final long APP_ID_MESSAGING = 1L;

    private final long uid;
    private final MessageSessionManager messageSessionManager;
    private final MessageReceiver messageReceiver = new MessageReceiver();
    private AssistInfoProvider assistInfoProvider;

    public UserMessageApp(long uid) {
        this.uid = uid;
        this.messageSessionManager = new MessageSessionManager(uid);
        messageReceiver.addMessageListener(APP_ID_MESSAGING, messageSessionManager);
    }

    /** The names, avatars, aliases and mute flags known for the user's sessions. */
    public synchronized AssistInfoProvider getAssistInfoProvider() {
        if (assistInfoProvider == null) {
            assistInfoProvider = new AssistInfoProvider(ModuleApplication.getContext());
        }
        return assistInfoProvider;
    }

    /** One of the user's sessions by its identifier, if it was made (null: none). */
    public MessageSession getMessageSession(String identifier) {
        return messageSessionManager.getSession(identifier);
    }

    public MessageReceiver getMessageReceiver() {
        return messageReceiver;
    }

    /** The message core's turn: asks the receiver to pull the messages that wait on the server. */
    public void syncMessages() {
        messageReceiver.onRequireQueryMessage(APP_ID_MESSAGING);
    }

    public long getUid() {
        return uid;
    }

    public MessageSessionManager getMessageSessionManager() {
        return messageSessionManager;
    }
}
