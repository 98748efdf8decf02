/*
 * Sends the command to the add-favourite api. The activity is kept on the request so that whoever
 * handles its result can reach the activity that was marked.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.user.AddUserFavoriteCommand;

/** Marks an activity as a favourite of the user. */
public class AddUserFavoriteRequest extends RestRequestBase {
    public final ActivityDTO activity;

    public AddUserFavoriteRequest(Context context, AddUserFavoriteCommand command, ActivityDTO activity) {
        super(context, command);
        this.activity = activity;
        setApi("/user/addUserFavorite");
    }
}
