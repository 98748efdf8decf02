/*
 * Wraps the given cancel command for /user/cancelAccount. The reply is parsed as a bare
 * RestResponseBase, which carries the outcome and no data of its own.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.CancelAccountCommand;

/** Cancels the signed-on user's account. */
public class CancelAccountRequest extends RestRequestBase {

    public CancelAccountRequest(Context context, CancelAccountCommand command) {
        super(context, command);
        setApi("/user/cancelAccount");
        setResponseClazz(RestResponseBase.class);
    }
}
