/*
 * Sends the scene command to the org checkOfficalPrivilegeByScene api and reads the answer into
 * CheckOfficalPrivilegeBySceneRestResponse. The request keeps no result itself, so the caller
 * reads the answer from that response.
 */
package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.CheckOfficalPrivilegeBySceneCommand;
import com.taltevo.rest.organization.CheckOfficalPrivilegeBySceneRestResponse;

/** Whether the user may publish activities in the current scene. */
public class CheckOfficalPrivilegeBySceneRequest extends RestRequestBase {

    public CheckOfficalPrivilegeBySceneRequest(Context context, CheckOfficalPrivilegeBySceneCommand command) {
        super(context, command);
        setApi("/org/checkOfficalPrivilegeByScene");
        setResponseClazz(CheckOfficalPrivilegeBySceneRestResponse.class);
    }
}
