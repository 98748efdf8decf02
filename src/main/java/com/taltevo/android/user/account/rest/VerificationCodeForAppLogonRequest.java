/*
 * Sends the phone and SMS code to /user/verificationCodeForAppLogon and parses the reply as
 * LogonRestResponse. The onSuccess method passes the logon inside that reply to LogonSession.save.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.LogonRestResponse;
import com.taltevo.rest.user.user.VerificationCodeForAppLogonCommand;

/** Logon by the SMS code; on success it saves the session before its callback hears of the reply. */
public class VerificationCodeForAppLogonRequest extends RestRequestBase {

    public VerificationCodeForAppLogonRequest(Context context, VerificationCodeForAppLogonCommand command) {
        super(context, command);
        setApi("/user/verificationCodeForAppLogon");
        setResponseClazz(LogonRestResponse.class);
    }

    @Override
    protected void onSuccess(RestResponseBase response) {
        // The command read back here is the one the constructor received, so its phone and region
        // code name the account that logged on. The logon is recorded as the verification-code
        // method, and LogonSession.save skips everything when the inner response is null.
        VerificationCodeForAppLogonCommand command = (VerificationCodeForAppLogonCommand) getCommand();
        LogonSession.save(getContext(), command.getPhone(), command.getRegionCode(),
                UserInfoCache.LOGON_METHOD_VERIFICATION_CODE, ((LogonRestResponse) response).getResponse());
    }
}
