/*
 * Sends a DeleteMomentCommand to the deleteMoment api. The reply class is the bare
 * RestResponseBase, so only the base fields are read and there is no typed payload.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.DeleteMomentCommand;
import com.taltevo.rest.RestResponseBase;

/** Deletes one of the user's moments. */
public class DeleteMomentRequest extends RestRequestBase {

    public DeleteMomentRequest(Context context, DeleteMomentCommand command) {
        super(context, command);
        setApi("/enterpriseMoment/deleteMoment");
        setResponseClazz(RestResponseBase.class);
    }
}
