/*
 * Sends an ApproveContactCommand to the contact approve api and reads the reply as the bare
 * RestResponseBase. RejectContactRequest differs from it only in its api and command.
 */
package com.taltevo.android.rest.contact;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.ApproveContactCommand;

/** Approves a user's application to join an enterprise. */
public class ApproveContactRequest extends RestRequestBase {

    public ApproveContactRequest(Context context, ApproveContactCommand command) {
        super(context, command);
        setApi("/contact/approveContact");
        setResponseClazz(RestResponseBase.class);
    }
}
