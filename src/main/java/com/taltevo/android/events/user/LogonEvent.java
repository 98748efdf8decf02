package com.taltevo.android.events.user;

/** Posted when the logon state changes (3: logged in). */
public class LogonEvent {
    private final int state;

    public LogonEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
