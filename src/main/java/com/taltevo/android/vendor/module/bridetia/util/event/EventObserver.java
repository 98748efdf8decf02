/*
 * Adapts a Handler to a LiveData observer of Event values, so each event's content reaches the
 * handler at most once.
 */
package com.taltevo.android.vendor.module.bridetia.util.event;

import androidx.lifecycle.Observer;

/** Observes events and hands each one's content on once. */
public class EventObserver<T> implements Observer<Event<T>> {

    public interface Handler<T> {
        void onEvent(T content);
    }

    private final Handler<T> handler;

    public EventObserver(Handler<T> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Event<T> event) {
        // Null events, already handled events and null content all skip the handler.
        T content = event == null ? null : event.getContentIfNotHandled();
        if (content != null) {
            handler.onEvent(content);
        }
    }
}
