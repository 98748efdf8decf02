package com.taltevo.android.events.app;

/** Posted when the user's system info (tabs, top bar settings, community flags) has been reloaded. */
public class UserSystemInfoChangedEvent {
}
