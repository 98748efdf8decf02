/*
 * Wraps the given command for /user/getUserRegisterSetting and parses the reply as
 * GetUserRegisterSettingRestResponse. It also carries a caller-chosen from value, which the
 * callback reads back through getFrom().
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserRegisterSettingCommand;
import com.taltevo.rest.user.GetUserRegisterSettingRestResponse;

/** The namespace's password rule; {@code from} tells the caller what it asked for (0 sign up, 1 reset password). */
public class GetUserRegisterSettingRequest extends RestRequestBase {
    /**
     * This value stays on the request object and is never put into the command, so the server
     * never receives it.
     */
    private int from;

    /**
     * Defaults from to 0, the sign-up case.
     */
    public GetUserRegisterSettingRequest(Context context, GetUserRegisterSettingCommand command) {
        this(context, command, 0);
    }

    public GetUserRegisterSettingRequest(Context context, GetUserRegisterSettingCommand command, int from) {
        super(context, command);
        this.from = from;
        setApi("/user/getUserRegisterSetting");
        setResponseClazz(GetUserRegisterSettingRestResponse.class);
    }

    public int getFrom() {
        return from;
    }
}
