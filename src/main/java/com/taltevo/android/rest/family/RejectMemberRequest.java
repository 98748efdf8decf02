/*
 * Sends a RejectMemberCommand to the family reject api and reads the reply as the bare
 * RestResponseBase. It is the twin of ApproveMemberRequest.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.RejectMemberCommand;

/** Refuses a user's application to join a family. */
public class RejectMemberRequest extends RestRequestBase {

    public RejectMemberRequest(Context context, RejectMemberCommand command) {
        super(context, command);
        setApi("/family/rejectMember");
        setResponseClazz(RestResponseBase.class);
    }
}
