package com.taltevo.android.browser.event;


/** A feature needs a permission; the host screen asks for it (requestCode 1 location, 2 storage, 4 camera). */
public class PermissionEvent {
    public int requestCode;

    public PermissionEvent(int requestCode) {
        this.requestCode = requestCode;
    }
}
