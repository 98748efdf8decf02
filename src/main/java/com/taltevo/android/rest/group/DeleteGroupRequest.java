/*
 * Sends the command to the group deleteGroup api. Like LeaveGroupRequest and UpdateRequest, it
 * reads the reply as a StringRestResponse.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.DeleteGroupCommand;

/** Dissolves a group (club) the user created. */
public class DeleteGroupRequest extends RestRequestBase {

    public DeleteGroupRequest(Context context, DeleteGroupCommand command) {
        super(context, command);
        setApi("/group/deleteGroup");
        setResponseClazz(StringRestResponse.class);
    }
}
