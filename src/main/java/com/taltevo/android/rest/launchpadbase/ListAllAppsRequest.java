package com.taltevo.android.rest.launchpadbase;

import android.content.Context;

import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.ListAllAppsCommand;
import com.taltevo.rest.launchpad.ListAllAppsResponse;
import com.taltevo.rest.launchpad.ListAllAppsRestResponse;

/** The apps of a launchpad item group; the answer is kept in LaunchPadAppsCache before its callback hears of it. */
public class ListAllAppsRequest extends RestRequestBase {

    public ListAllAppsRequest(Context context, ListAllAppsCommand command) {
        super(context, command);
        setApi("/launchpad/listAllApps");
        setResponseClazz(ListAllAppsRestResponse.class);
    }

    /** The key the apps of this group are cached under. */
    public String getCustomCacheKey() {
        return getApiKey();
    }

    @Override
    protected void onSuccess(RestResponseBase response) {
        ListAllAppsResponse resp = ((ListAllAppsRestResponse) response).getResponse();
        if (resp != null) {
            LaunchPadAppsCache.put(getCustomCacheKey(), LaunchPadApp.wrap(resp.getDefaultDtos()));
        }
    }
}
