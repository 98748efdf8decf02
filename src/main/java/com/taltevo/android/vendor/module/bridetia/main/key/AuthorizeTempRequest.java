/*
 * Posts an AuthorizeTempCommand to the createTempAuth API and parses the reply only as the base
 * response type, so callers learn success or failure but receive no payload.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/** Gives a visitor a temporary key to a door. */
public class AuthorizeTempRequest extends RestRequestBase {

    public AuthorizeTempRequest(Context context, AuthorizeTempCommand command) {
        super(context, command);
        setApi("/aclink/createTempAuth");
        setResponseClazz(RestResponseBase.class);
    }
}
