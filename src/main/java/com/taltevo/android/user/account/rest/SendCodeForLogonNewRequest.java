package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.SendCodeForLogonCommand;

/** Asks the server to send a logon code to the phone by SMS. */
public class SendCodeForLogonNewRequest extends RestRequestBase {

    public SendCodeForLogonNewRequest(Context context, SendCodeForLogonCommand command) {
        super(context, command);
        setApi("/user/sendCodeForLogonNew");
        setResponseClazz(RestResponseBase.class);
    }
}
