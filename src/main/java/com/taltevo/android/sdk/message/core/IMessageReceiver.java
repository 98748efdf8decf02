package com.taltevo.android.sdk.message.core;

import com.taltevo.message.rest.messaging.MessageDTO;

/** Told by the message core when an app's messages wait on the server, or when one arrives in real time. */
public interface IMessageReceiver {

    void onRequireQueryMessage(Long appId);

    void onReceiveRealTimeMessage(Long appId, MessageDTO msg);
}
