/*
 * Read-only to callers, since it has getters but no setters. Its list and flags are handed out
 * exactly as stored.
 */
package com.taltevo.rest.user;

import com.taltevo.message.rest.notification.MutePartitionDTO;

import java.util.List;

/** What the server tells of a message session's target: name, alias, avatar, mute and black flags, mute periods. */
public class MessageSessionInfoDTO {
    private String name;
    private String alias;
    private String avatar;
    /**
     * The four byte flags (mute, black, isNameEmptyBefore and groupChat) are boxed, so a flag that
     * was never filled reads as null, not zero.
     */
    private Byte muteFlag;
    private Byte blackFlag;
    /**
     * Muting periods as MutePartitionDTO entries from the message notification package. The getter
     * returns this same list, so edits to it change this object.
     */
    private List<MutePartitionDTO> mutePartitions;
    /**
     * A plain string, not one of this package's enums, so any value is kept as given.
     */
    private String messageType;
    private Byte isNameEmptyBefore;
    private Byte groupChatFlag;

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public Byte getMuteFlag() {
        return muteFlag;
    }

    public Byte getBlackFlag() {
        return blackFlag;
    }

    public List<MutePartitionDTO> getMutePartitions() {
        return mutePartitions;
    }

    public String getMessageType() {
        return messageType;
    }

    public Byte getIsNameEmptyBefore() {
        return isNameEmptyBefore;
    }

    public Byte getGroupChatFlag() {
        return groupChatFlag;
    }
}
