package com.taltevo.android.browser.event;


/** The host screen got the permission a feature asked for. */
public class PermissionGrantedEvent {
    public int requestCode;

    public PermissionGrantedEvent(int requestCode) {
        this.requestCode = requestCode;
    }
}
