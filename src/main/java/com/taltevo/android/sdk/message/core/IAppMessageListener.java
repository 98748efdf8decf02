package com.taltevo.android.sdk.message.core;

import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.List;

/** An app's listener of the messages that the receiver fetched, or of one that arrived in real time. */
public interface IAppMessageListener {

    void onMessage(List<MessageDTO> messages);

    void onHandleRealTimeMessage(MessageDTO message);
}
