package com.taltevo.android.vendor.modual.card.event;

/** Posted when the user's configuration fetched after start-up has been saved (or could not be fetched). */
public class UpdateUserConfigEvent {
}
