/*
 * Sends a RejectContactCommand to the contact reject api and reads the reply as the bare
 * RestResponseBase. It is the twin of ApproveContactRequest.
 */
package com.taltevo.android.rest.contact;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.RejectContactCommand;

/** Refuses a user's application to join an enterprise. */
public class RejectContactRequest extends RestRequestBase {

    public RejectContactRequest(Context context, RejectContactCommand command) {
        super(context, command);
        setApi("/contact/rejectContact");
        setResponseClazz(RestResponseBase.class);
    }
}
