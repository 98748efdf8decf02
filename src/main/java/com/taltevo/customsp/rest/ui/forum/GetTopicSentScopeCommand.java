package com.taltevo.customsp.rest.ui.forum;

/** Asks for the scopes (groups of communities) the user may post to in the current scene. */
public class GetTopicSentScopeCommand {
    private String sceneToken;
    private String scopeType;

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }
}
