package com.taltevo.android.rest.message;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.messaging.SendMessageCommand;
import com.taltevo.message.rest.messaging.SendMessageRestResponse;

/** Sends a message; the server answers it as stored, with its sequence. */
public class SendMessageRequest extends RestRequestBase {

    public SendMessageRequest(Context context, SendMessageCommand command) {
        super(context, command);
        setApi("/message/sendMessage");
        setResponseClazz(SendMessageRestResponse.class);
    }
}
