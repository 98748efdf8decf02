/*
 * Wraps a FetchMessageCommandResponse, which is a page of messages with its next anchor, in the
 * shared REST envelope.
 */
package com.taltevo.message.rest.message.messaging;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.message.rest.messaging.FetchMessageCommandResponse;

public class MessageFetchPastToRecentMessagesRestResponse extends RestResponseBase {
    private FetchMessageCommandResponse response;

    public FetchMessageCommandResponse getResponse() {
        return response;
    }
}
