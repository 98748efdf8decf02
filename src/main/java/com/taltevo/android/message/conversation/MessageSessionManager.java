package com.taltevo.android.message.conversation;

import com.taltevo.android.sdk.message.core.IAppMessageListener;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's message sessions, kept in memory by identifier: each is made once and then reused. It hears
 * the messages the receiver fetches and keeps each session's last one.
 */
public class MessageSessionManager implements IAppMessageListener {
    private final long uid;
    private final Map<String, MessageSession> sessions = new HashMap<>();
    private final Map<String, MessageDTO> lastMessages = new HashMap<>();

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

    /** The sessions made so far. */
    public List<MessageSession> getSessions() {
        synchronized (sessions) {
            return new ArrayList<>(sessions.values());
        }
    }

    /** The last message fetched in a session (null: none). */
    public MessageDTO getLastMessage(String identifier) {
        synchronized (sessions) {
            return lastMessages.get(identifier);
        }
    }

    /** A group's message belongs to its group chat; a user's, to the chat with its sender. */
    @Override
    public void onMessage(List<MessageDTO> messages) {
        for (MessageDTO each : messages) {
            MessageChannel channel = each.getChannels().get(0);
            MessageSession session = ChannelType.fromCode(channel.getChannelType()) == ChannelType.GROUP
                    ? getGroupSession(Long.valueOf(channel.getChannelToken()), null)
                    : getUserToUserSession(Long.parseLong(each.getSenderTag()), null);
            synchronized (sessions) {
                lastMessages.put(session.getSessionIdentifier(), each);
            }
        }
    }

    @Override
    public void onHandleRealTimeMessage(MessageDTO message) {
        onMessage(Collections.singletonList(message));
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
