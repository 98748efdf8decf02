package com.taltevo.android.message.conversation.data;

/** A message of a conversation as the conversation cache keeps it. */
public class ConversationMessage {
    public String sessionIdentifier;
    public long sender;
    public long createTime;
    public int state;
    public String bodyType;
    public String json;
}
