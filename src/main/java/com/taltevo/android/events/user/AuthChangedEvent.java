package com.taltevo.android.events.user;

/** Posted when the server reports a change of the user's authorization: its status code and description. */
public class AuthChangedEvent {
    public int status;
    public String desc;

    public AuthChangedEvent(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }
}
