package com.taltevo.android.group.event;

/** Posted when the club settings (such as who may create a club) change. */
public class UpdateClubParamsEvent {
}
