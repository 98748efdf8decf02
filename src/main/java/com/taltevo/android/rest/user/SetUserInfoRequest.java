/*
 * Sends a SetUserInfoCommand to "/user/setUserInfo"; no response class is set, so no typed reply
 * is named.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.SetUserInfoCommand;

/** Saves the signed-on user's profile on the server. */
public class SetUserInfoRequest extends RestRequestBase {

    public SetUserInfoRequest(Context context, SetUserInfoCommand command) {
        super(context, command);
        setApi("/user/setUserInfo");
    }
}
