/*
 * Holds the text of an unsent message and a time, as a plain bean with getters and setters.
 */
package com.taltevo.android.message.conversation;

public class ConversationDraft {

    private String text;
    private long time;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
