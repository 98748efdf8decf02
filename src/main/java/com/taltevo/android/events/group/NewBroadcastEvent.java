package com.taltevo.android.events.group;

/** Posted when a broadcast has been published to a group. */
public class NewBroadcastEvent {
}
