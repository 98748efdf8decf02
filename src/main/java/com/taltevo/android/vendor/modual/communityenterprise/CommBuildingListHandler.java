package com.taltevo.android.vendor.modual.communityenterprise;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.community.BuildingDTO;
import com.taltevo.propertymgr.rest.propertymgr.community.CommunityListBuildingsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.ListBuildingCommand;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CommBuildingListHandler extends EnterpriseHandler {
    public final CommBuildingChoosenFragment fragment;

    public CommBuildingListHandler(final CommBuildingChoosenFragment fragment, final Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onComplete(final RestRequestBase restRequestBase, final RestResponseBase restResponseBase) {
        if (((ListBuildingCommand) restRequestBase.getCommand()).getPageAnchor() == null) {
            fragment.buildings.clear();

            BuildingDTO building = new BuildingDTO();
            building.setBuildingName(fragment.getString(R.string.all));
            fragment.buildings.add(0, building);
        }
        CommunityListBuildingsRestResponse buildingsResponse = (CommunityListBuildingsRestResponse) restResponseBase;
        fragment.nextPageAnchor = buildingsResponse.getResponse().getNextPageAnchor();
        List<BuildingDTO> buildings = buildingsResponse.getResponse().getBuildings();
        if (CollectionUtils.isEmpty(buildings)) {
            fragment.footer.setState(LoadingFooter.State.TheEnd);
        } else {
            fragment.buildings.addAll(buildings);
            fragment.footer.setState(LoadingFooter.State.Idle);
        }
        if (null == fragment.nextPageAnchor) {
            fragment.footer.setState(LoadingFooter.State.TheEnd);
        }

        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onError(final RestRequestBase restRequestBase, final int n, final String s) {
        this.fragment.footer.setState(LoadingFooter.State.Error);
        return false;
    }

    @Override
    public void onStateChanged(final RestRequestBase restRequestBase, final RestRequestBase.RestState restState) {
        switch (restState) {
            case RUNNING: {
                this.fragment.footer.setState(LoadingFooter.State.Loading);
                break;
            }
            case DONE:
            case QUIT: {
                this.fragment.footer.setState(LoadingFooter.State.Idle);
                break;
            }
        }
    }

    @Override
    public void requestForResult(final RequestHandler.OnRequestForResultListener onRequestForResultListener, final Intent intent, final int n) {
    }

    @Override
    public void call(final Request request) {
        this.fragment.executeRequest(request);
    }

    @Override
    public void cancel(final Request request) {
        request.cancel();
    }

    @Override
    public void progressShow() {
    }

    @Override
    public void progressHide() {
    }
}
