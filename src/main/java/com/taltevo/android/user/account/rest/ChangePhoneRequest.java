/*
 * Wraps the given change-phone command for /user/changePhone. The reply is a bare
 * RestResponseBase, so the caller must update any cached phone itself once the call completes.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.ChangePhoneCommand;

/** Moves the signed-on user's account to a new phone. */
public class ChangePhoneRequest extends RestRequestBase {

    public ChangePhoneRequest(Context context, ChangePhoneCommand command) {
        super(context, command);
        setApi("/user/changePhone");
        setResponseClazz(RestResponseBase.class);
    }
}
