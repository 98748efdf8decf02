package com.taltevo.android.access;

/** What a screen or action requires: a logged-in user (AUTH), or also the service open in the current community. */
public enum Access {
    AUTH,
    SERVICE
}
