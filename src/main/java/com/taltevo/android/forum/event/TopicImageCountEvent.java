package com.taltevo.android.forum.event;

/** The number of pictures of a post or form changed. */
public class TopicImageCountEvent {
    public final int count;

    public TopicImageCountEvent(int count) {
        this.count = count;
    }
}
