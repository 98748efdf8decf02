package com.taltevo.android.user.account;

import com.taltevo.rest.user.GetUserTreasureNewResponse;

/** Posted when the user's treasure has come from the server. */
public class GetUserTreasureEvent {
    public final GetUserTreasureNewResponse response;

    public GetUserTreasureEvent(GetUserTreasureNewResponse response) {
        this.response = response;
    }
}
