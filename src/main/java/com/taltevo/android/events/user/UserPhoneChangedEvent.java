package com.taltevo.android.events.user;

/** Posted when the signed-on user's phone number has changed (the cached user info holds the new one). */
public class UserPhoneChangedEvent {
}
