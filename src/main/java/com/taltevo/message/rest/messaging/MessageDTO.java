/*
 * Holds one stored message and converts it to and from JSON through GsonHelper. The class has
 * getters only, so fromJson is the way the shown code builds a filled instance; toJson writes it
 * back out.
 */
package com.taltevo.message.rest.messaging;

import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.List;
import java.util.Map;

/** One message as the server keeps it: its app, sequences, sender, channels, type, body and meta. */
public class MessageDTO {
    private Long appId;
    private Long storeSequence;
    private Long messageSequence;
    private String senderTag;
    /**
     * Each MessageChannel pairs a channel type code with a token, and the list can name more than
     * one channel.
     */
    private List<MessageChannel> channels;
    private String messageType;
    private String bodyType;
    private String body;
    private Long metaAppId;
    /**
     * Meta values are plain strings, so any structured content in them needs its own parse.
     */
    private Map<String, String> meta;
    private Long createTime;

    public Long getAppId() {
        return appId;
    }

    public Long getStoreSequence() {
        return storeSequence;
    }

    public Long getMessageSequence() {
        return messageSequence;
    }

    public String getSenderTag() {
        return senderTag;
    }

    public List<MessageChannel> getChannels() {
        return channels;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getBodyType() {
        return bodyType;
    }

    public String getBody() {
        return body;
    }

    public Long getMetaAppId() {
        return metaAppId;
    }

    public Map<String, String> getMeta() {
        return meta;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Passes this whole object to GsonHelper.toJson; fromJson is the matching reverse call.
     */
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Static factory over GsonHelper.fromJson, so callers get whatever that helper returns for
     * null or malformed input.
     */
    public static MessageDTO fromJson(String json) {
        return GsonHelper.fromJson(json, MessageDTO.class);
    }
}
