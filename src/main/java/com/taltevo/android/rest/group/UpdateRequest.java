package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.UpdateGroupCommand;

/** Saves a group's (club's) settings: name, avatar, category, introduction, phone and policies. */
public class UpdateRequest extends RestRequestBase {

    public UpdateRequest(Context context, UpdateGroupCommand command) {
        super(context, command);
        setApi("/group/updateGroup");
        setResponseClazz(StringRestResponse.class);
    }
}
