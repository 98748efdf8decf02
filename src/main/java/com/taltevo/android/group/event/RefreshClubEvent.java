package com.taltevo.android.group.event;

import com.taltevo.rest.group.ClubType;

/** Posted on the EventBus when the screens of one type of club (club or guild) should reload. */
public class RefreshClubEvent {

    private ClubType type;

    public RefreshClubEvent(ClubType type) {
        this.type = type;
    }

    public ClubType getType() {
        return type;
    }
}
