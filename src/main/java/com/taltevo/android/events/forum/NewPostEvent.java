package com.taltevo.android.events.forum;

/** Posted when the user has published a new post or activity. */
public class NewPostEvent {
}
