/*
 * Requests one key's detail from getUserKeyInfo. The authorisation id goes in a
 * GetUserKeyInfoCommand, and the reply is parsed as a GetUserKeyInfoRestResponse.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoCommand;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse;

/** The detail of one of the user's door keys (by its authorisation id). */
public class GetUserKeyInfoRequest extends RestRequestBase {

    public GetUserKeyInfoRequest(Context context, Long authId) {
        // The command comes from a static helper because the super call must be the constructor's
        // first statement.
        super(context, command(authId));
        setApi("/aclink/getUserKeyInfo");
        setResponseClazz(GetUserKeyInfoRestResponse.class);
    }

    private static GetUserKeyInfoCommand command(Long authId) {
        GetUserKeyInfoCommand command = new GetUserKeyInfoCommand();
        command.setAuthId(authId);
        return command;
    }
}
