package com.taltevo.message.rest.messaging;

/** One end of a message session: a channel type (see ChannelType) and the id of the user or group. */
public class MessageChannel {
    private String channelType;
    private String channelToken;

    public MessageChannel(String channelType, String channelToken) {
        this.channelType = channelType;
        this.channelToken = channelToken;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelToken() {
        return channelToken;
    }
}
