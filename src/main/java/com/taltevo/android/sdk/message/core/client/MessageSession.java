package com.taltevo.android.sdk.message.core.client;

import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * A message session: its participants (user and group channels) and, for a session in a context, the message
 * category it belongs to. Its kind and identifier follow from these.
 */
public class MessageSession {
    private List<MessageChannel> participants = new ArrayList<>();
    private String categoryId;
    private String hotlineConversationId;
    private String messageType;

    public List<MessageChannel> getParticipants() {
        return participants;
    }

    public void setParticipants(List<MessageChannel> participants) {
        this.participants = participants == null ? new ArrayList<>() : participants;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /** The hotline conversation the session is with (none: a plain session). */
    public String getHotlineConversationId() {
        return hotlineConversationId;
    }

    /** The kind of messages of the session as last known (a UserMessageType code; null: not known). */
    public String getMessageType() {
        return messageType;
    }

    /** The first participant that is not the given user (null: none). */
    public MessageChannel getSessionPeerMember(long uid) {
        for (MessageChannel each : participants) {
            if (!String.valueOf(uid).equals(each.getChannelToken()) || ChannelType.fromCode(each.getChannelType()) == ChannelType.GROUP) {
                return each;
            }
        }
        return null;
    }

    /** The id of {@link #getSessionPeerMember(long)} (null: none). */
    public Long getSessionPeerMemberId(long uid) {
        MessageChannel peer = getSessionPeerMember(uid);
        return peer == null ? null : Long.valueOf(peer.getChannelToken());
    }

    /** One group: a group chat; two users: a chat between them (in a context when it has a category); a user and a group: the user's chat with that group; two groups: between groups. */
    public MessageSessionType getSessionType() {
        int users = 0;
        int groups = 0;
        for (MessageChannel each : participants) {
            if (ChannelType.fromCode(each.getChannelType()) == ChannelType.GROUP) {
                groups++;
            } else {
                users++;
            }
        }
        if (groups == 1 && users == 0) {
            return MessageSessionType.GROUP_SESSION;
        }
        if (groups == 0 && users == 2) {
            return categoryId == null ? MessageSessionType.U2U_SESSION : MessageSessionType.U2U_CONTEXT_SESSION;
        }
        if (groups == 1 && users == 1) {
            return MessageSessionType.U2G_SESSION;
        }
        if (groups == 2 && users == 0) {
            return MessageSessionType.G2G_SESSION;
        }
        return null;
    }

    /** The session's key: its kind, its participants in order and its category. */
    public String getSessionIdentifier() {
        StringBuilder builder = new StringBuilder(String.valueOf(getSessionType()));
        for (MessageChannel each : participants) {
            builder.append('/').append(each.getChannelType()).append(':').append(each.getChannelToken());
        }
        if (categoryId != null) {
            builder.append('#').append(categoryId);
        }
        return builder.toString();
    }
}
