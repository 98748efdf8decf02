/*
 * Carries a session's identifier together with a hot-line conversation id and a hot-line server
 * flag, as a plain bean with getters and setters. Nothing here checks or links the three values.
 */
package com.taltevo.android.message.conversation;

public class SessionIdentifier {

    private String identifier;
    private String hotLineConversationId;
    private boolean hotLineServer;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getHotLineConversationId() {
        return hotLineConversationId;
    }

    public void setHotLineConversationId(String hotLineConversationId) {
        this.hotLineConversationId = hotLineConversationId;
    }

    public boolean isHotLineServer() {
        return hotLineServer;
    }

    public void setHotLineServer(boolean hotLineServer) {
        this.hotLineServer = hotLineServer;
    }
}
