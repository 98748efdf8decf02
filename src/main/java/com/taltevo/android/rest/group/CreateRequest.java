package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.CreateGroupCommand;
import com.taltevo.rest.group.CreateRestResponse;

/** Creates a group (club or guild); the user becomes its creator. */
public class CreateRequest extends RestRequestBase {

    public CreateRequest(Context context, CreateGroupCommand command) {
        super(context, command);
        setApi("/group/create");
        setResponseClazz(CreateRestResponse.class);
    }
}
