/*
 * Sends the command to the cancel-favourite api and keeps the activity on the request. The
 * activity is not given to the base class, so the command alone names the target.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.user.CancelUserFavoriteCommand;

/** Takes a target off the user's favourites. */
public class CancelFavoriteRequest extends RestRequestBase {
    public final ActivityDTO activity;

    public CancelFavoriteRequest(Context context, CancelUserFavoriteCommand command, ActivityDTO activity) {
        super(context, command);
        this.activity = activity;
        setApi("/user/cancelUserFavorite");
    }
}
