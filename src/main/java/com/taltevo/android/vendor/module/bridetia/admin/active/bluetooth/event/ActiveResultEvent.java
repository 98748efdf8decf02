package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event;

/** A lock's activation ended (the activation screens close on success). */
public class ActiveResultEvent {
    private final boolean success;

    public ActiveResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
