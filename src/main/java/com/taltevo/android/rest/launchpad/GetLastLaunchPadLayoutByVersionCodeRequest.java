/*
 * Sends a GetLaunchPadLayoutBySceneCommand to the getLastLaunchPadLayoutByVersionCode api and
 * reads the reply into GetLastLaunchPadLayoutByVersionCodeRestResponse. It does no handling after
 * the reply, unlike ListAllAppsRequest, which fills a cache.
 */
package com.taltevo.android.rest.launchpad;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRestResponse;
import com.taltevo.rest.ui.launchpad.GetLaunchPadLayoutBySceneCommand;

/** The newest version of a launchpad layout. */
public class GetLastLaunchPadLayoutByVersionCodeRequest extends RestRequestBase {

    public GetLastLaunchPadLayoutByVersionCodeRequest(Context context, GetLaunchPadLayoutBySceneCommand command) {
        super(context, command);
        setApi("/launchpad/getLastLaunchPadLayoutByVersionCode");
        setResponseClazz(GetLastLaunchPadLayoutByVersionCodeRestResponse.class);
    }
}
