/*
 * One page of messages plus the anchor used to ask for the next page; both are only readable here.
 */
package com.taltevo.message.rest.messaging;

import java.util.List;

public class FetchMessageCommandResponse {
    private List<MessageDTO> messages;
    private Long nextPageAnchor;

    public List<MessageDTO> getMessages() {
        return messages;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
