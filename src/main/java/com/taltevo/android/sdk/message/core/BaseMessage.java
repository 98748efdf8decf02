package com.taltevo.android.sdk.message.core;

/** A fetched message as the message cache keeps it: its app, sequences, JSON and the account it was fetched for. */
public class BaseMessage {
    public Long appId;
    public Long storeSequence;
    public long messageSequence;
    public String json;
    public long loginAccount;
}
