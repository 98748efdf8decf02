package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.community.ListBuildingStatisticsRestResponse;
import com.taltevo.rest.RestResponseBase;

import bridetia.admin.active.listeners.SpaceDataProvider;

/** The community's buildings: they feed the building and floor selector and the search. */
public final class SearchSpaceActivity$1 implements RestCallback {

    public final SearchSpaceActivity this$0;

    public SearchSpaceActivity$1(SearchSpaceActivity activity) {
        this$0 = activity;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListBuildingStatisticsRestResponse rest = (ListBuildingStatisticsRestResponse) response;
        if (rest.getResponse() != null && rest.getResponse().getDtos() != null) {
            this$0.buildings.addAll(rest.getResponse().getDtos());
        }
        this$0.startSelector(new SpaceDataProvider(this, this$0.buildings));
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
