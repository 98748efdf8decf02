/*
 * Binds the logon-settings command to its server path and reply type.
 */
package com.taltevo.user.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.GetUserLogonSettingsCommand;

/** Which logon modes the logon screen offers. */
public class GetUserLogonSettingsRequest extends RestRequestBase {

    public GetUserLogonSettingsRequest(Context context, GetUserLogonSettingsCommand command) {
        super(context, command);
        setApi("/user/getUserLogonSettings");
        // The answer's body is typed as GetUserLogonSettingsRestResponse, whose response holds the
        // LDAP flag and notice.
        setResponseClazz(GetUserLogonSettingsRestResponse.class);
    }
}
