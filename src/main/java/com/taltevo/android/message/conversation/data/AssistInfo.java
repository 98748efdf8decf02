package com.taltevo.android.message.conversation.data;

/** One piece of a session's assisting information (a name, avatar, alias, mute flag...) under its tag. */
public class AssistInfo {
    public String sessionIdentifier;
    public String tagKey;
    public String tagValue;
    public String shortKey;
}
