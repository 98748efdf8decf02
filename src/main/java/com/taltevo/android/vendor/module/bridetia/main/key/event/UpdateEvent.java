package com.taltevo.android.vendor.module.bridetia.main.key.event;

/** Posted on EventBus when a door changed, so that lists showing it reload. */
public class UpdateEvent {
}
