package com.taltevo.android.message.conversation;

import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The signed-in user's message sessions, kept in memory by identifier: each is made once and then reused. */
public class MessageSessionManager {
    private final long uid;
    private final Map<String, MessageSession> sessions = new HashMap<>();

    public MessageSessionManager(long uid) {
        this.uid = uid;
    }

    /** The user's session with another user, in the context of a message category (null: none). */
    public MessageSession getUserToUserSession(long peerUid, String categoryId) {
        return getSession(categoryId, channel(ChannelType.USER, uid), channel(ChannelType.USER, peerUid));
    }

    /** The session of user uid with a group, in the context of a message category (null: none). */
    public MessageSession getUserToGroupSession(long uid, Long groupId, String categoryId) {
        return getSession(categoryId, channel(ChannelType.GROUP, groupId), channel(ChannelType.USER, uid));
    }

    /** The group chat of a group, in the context of a message category (null: none). */
    public MessageSession getGroupSession(Long groupId, String categoryId) {
        return getSession(categoryId, channel(ChannelType.GROUP, groupId));
    }

    /** A session made before, by its identifier (null: none). */
    public MessageSession getSession(String identifier) {
        synchronized (sessions) {
            return sessions.get(identifier);
        }
    }

    private MessageSession getSession(String categoryId, MessageChannel... participants) {
        List<MessageChannel> list = new ArrayList<>();
        for (MessageChannel each : participants) {
            list.add(each);
        }
        MessageSession session = new MessageSession();
        session.setParticipants(list);
        session.setCategoryId(categoryId);
        String identifier = session.getSessionIdentifier();
        synchronized (sessions) {
            MessageSession known = sessions.get(identifier);
            if (known != null) {
                return known;
            }
            sessions.put(identifier, session);
        }
        return session;
    }

    private static MessageChannel channel(ChannelType type, Long id) {
        return new MessageChannel(type.getCode(), String.valueOf(id));
    }
}
