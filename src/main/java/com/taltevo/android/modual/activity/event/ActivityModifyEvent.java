package com.taltevo.android.modual.activity.event;

/** Posted when an activity (event) has been edited and saved, so the screens showing it load it again. */
public class ActivityModifyEvent {
}
