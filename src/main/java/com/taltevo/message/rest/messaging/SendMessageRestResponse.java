/*
 * Wraps a MessageDTO as the payload of a RestResponseBase reply, readable only through
 * getResponse.
 */
package com.taltevo.message.rest.messaging;

import com.taltevo.rest.RestResponseBase;

public class SendMessageRestResponse extends RestResponseBase {
    private MessageDTO response;

    public MessageDTO getResponse() {
        return response;
    }
}
