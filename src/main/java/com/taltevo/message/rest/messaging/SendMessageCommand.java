package com.taltevo.message.rest.messaging;

/** A text (or other body) sent by a user to a channel: a user or a group. */
public class SendMessageCommand {
    private Long appId;
    private String channelType;
    private String channelToken;
    private String senderTag;
    private String bodyType;
    private String body;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChannelToken(String channelToken) {
        this.channelToken = channelToken;
    }

    public void setSenderTag(String senderTag) {
        this.senderTag = senderTag;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
