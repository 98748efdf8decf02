package com.taltevo.android.message.conversation.data;

import com.taltevo.message.rest.notification.MutePartitionDTO;

import java.util.List;

/** A row of the session list: the session, its title, icon, last text, time, unread count, mute and draft. */
public class MessageSnapshot {
    public MessageSnapshotType type;
    public int weight;
    public String key;
    public int unreadCount;
    public long time;
    public Long peerChannelToken;
    public Long categoryId;
    public String title;
    public String icon;
    public String content;
    public int state;
    public boolean isMute;
    public List<MutePartitionDTO> mutePartitions;
    public String messageType;
    public String hotLineConversationId;
    public int isHotLineServer;
    public String editCache;
    public long editCacheTime;
}
