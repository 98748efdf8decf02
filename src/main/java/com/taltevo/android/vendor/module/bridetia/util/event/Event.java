package com.taltevo.android.vendor.module.bridetia.util.event;

/** A value handed out once (an open's outcome): a second observer, or a re-created screen, does not see it again. */
public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
