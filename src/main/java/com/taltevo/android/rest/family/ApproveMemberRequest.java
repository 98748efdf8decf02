/*
 * Sends an ApproveMemberCommand to the family approve api and reads the reply as the bare
 * RestResponseBase. RejectMemberRequest differs only in api and command.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.ApproveMemberCommand;

/** Approves a user's application to join a family. */
public class ApproveMemberRequest extends RestRequestBase {

    public ApproveMemberRequest(Context context, ApproveMemberCommand command) {
        super(context, command);
        setApi("/family/approveMember");
        setResponseClazz(RestResponseBase.class);
    }
}
