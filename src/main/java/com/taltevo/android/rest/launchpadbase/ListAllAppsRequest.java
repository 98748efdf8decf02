package com.taltevo.android.rest.launchpadbase;

import android.content.Context;

import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.volley.vendor.RestCallback;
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
    public void setRestCallback(final RestCallback restCallback) {
        super.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ListAllAppsResponse resp = ((ListAllAppsRestResponse) response).getResponse();
                if (resp != null) {
                    LaunchPadAppsCache.put(getCustomCacheKey(), LaunchPadApp.wrap(resp.getDefaultDtos()));
                }
                return restCallback == null || restCallback.onRestComplete(request, response);
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return restCallback != null && restCallback.onRestError(request, errorCode, errorDescription);
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                if (restCallback != null) {
                    restCallback.onRestStateChanged(request, state);
                }
            }
        });
    }
}
