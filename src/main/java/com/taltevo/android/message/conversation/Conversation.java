package com.taltevo.android.message.conversation;

import android.content.Context;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.utils.Utils;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.ArrayList;
import java.util.List;

/** The messages of one open conversation, and its title from the session's assisting information. */
public class Conversation {
    public final Context context;
    public final ConversationConfig config;
    public final List<MessageDTO> messages = new ArrayList<>();

    public Conversation(Context context, ConversationConfig config) {
        this.context = context;
        this.config = config;
    }

    public String getTitle() {
        return getTitle(false);
    }

    /** The title given to the conversation, else the name the assisting information knows of its peer, else the peer's id. */
    public String getTitle(boolean refresh) {
        if (!Utils.isNullString(config.title)) {
            return config.title;
        }
        MessageChannel peer = peer();
        if (peer == null) {
            return "";
        }
        String name = TaltevoApp.getUserMessageApp().getAssistInfoProvider()
                .getInfoValue(config.messageSession.getSessionIdentifier(), StringFog.decrypt("") + peer.getChannelToken());
        return Utils.isNullString(name) ? peer.getChannelToken() : name;
    }

    /** The users who sent the conversation's messages. */
    public List<Long> collectUserID() {
        List<Long> ids = new ArrayList<>();
        synchronized (messages) {
            for (MessageDTO each : messages) {
                try {
                    Long id = Long.valueOf(each.getSenderTag());
                    if (!ids.contains(id)) {
                        ids.add(id);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return ids;
    }

    /** The channel the conversation is with, where its messages go: the group, or the peer user. */
    public MessageChannel peer() {
        return peer(config.messageSession);
    }

    /** The channel a session's conversation is with: the group, or the peer user. */
    public static MessageChannel peer(MessageSession session) {
        switch (session.getSessionType()) {
            case GROUP_SESSION:
            case U2G_SESSION:
                return session.getParticipants().get(0);
            default:
                return session.getSessionPeerMember(UserInfoCache.getUid());
        }
    }
}
