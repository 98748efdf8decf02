package com.taltevo.android.events.launchpad;

/** Posted when launchpad widgets should load their data again: those of one item group, or all when groupId is null. */
public class StandardLaunchpadUpdateEvent {
    public Long groupId;
}
