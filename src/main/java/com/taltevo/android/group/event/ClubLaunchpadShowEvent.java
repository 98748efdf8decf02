package com.taltevo.android.group.event;

import com.taltevo.rest.group.ClubType;

/** Posted when the user's joined clubs of a type drop to none (show: true) or come back (show: false). */
public class ClubLaunchpadShowEvent {

    private ClubType type;
    private boolean show;

    public ClubLaunchpadShowEvent(ClubType type, boolean show) {
        this.type = type;
        this.show = show;
    }

    public ClubType getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }
}
