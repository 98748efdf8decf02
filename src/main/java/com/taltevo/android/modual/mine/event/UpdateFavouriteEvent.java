package com.taltevo.android.modual.mine.event;

/** Posted when the user's favourites changed, so that the "mine" pages reload them. */
public class UpdateFavouriteEvent {
}
