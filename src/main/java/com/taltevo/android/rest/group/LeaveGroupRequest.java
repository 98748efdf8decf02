package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.LeaveGroupCommand;

/** Leaves a group (club) the user is a member of. */
public class LeaveGroupRequest extends RestRequestBase {

    public LeaveGroupRequest(Context context, LeaveGroupCommand command) {
        super(context, command);
        setApi("/group/leaveGroup");
        setResponseClazz(StringRestResponse.class);
    }
}
