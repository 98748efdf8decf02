/*
 * Wraps the given modify-password command for /user/modifyPassword. The reply is a bare
 * RestResponseBase, so only success or error reaches the callback.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.ModifyPasswordCommand;

/** Changes the signed-on user's password. */
public class ModifyPasswordRequest extends RestRequestBase {

    public ModifyPasswordRequest(Context context, ModifyPasswordCommand command) {
        super(context, command);
        setApi("/user/modifyPassword");
        setResponseClazz(RestResponseBase.class);
    }
}
