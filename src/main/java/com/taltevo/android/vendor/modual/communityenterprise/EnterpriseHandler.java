package com.taltevo.android.vendor.modual.communityenterprise;

import android.app.Activity;

import com.taltevo.android.R;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.vendor.modual.communityenterprise.rest.GetOrganizationDetailFlagRequest;
import com.taltevo.android.vendor.modual.communityenterprise.rest.ListBuildingsRequest;
import com.taltevo.android.vendor.modual.communityenterprise.rest.ListEnterprisesAbstractRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.rest.common.AppContext;
import com.taltevo.rest.community.ListBuildingCommand;
import com.taltevo.rest.techpark.expansion.ListEnterprisesAbstractCommand;

/**
 * The community enterprise module's requests, sent through the host screen: the detail flag (id 101), the
 * community's buildings page by page (id 102) and the enterprises of all or one building (id 103). The enterprise
 * pages would be kept in EnterpriseDetailCache under the list request's api key, but that cache's table, columns and
 * uris are hidden strings (empty here), so they are not.
 */
public abstract class EnterpriseHandler extends RequestHandler {
    public String apiKey;

    public EnterpriseHandler(Activity activity) {
        super(activity);
    }

    public void getOrganizationDetailFlag() {
        AppContext command = new AppContext();
        command.setCommunityId(CommunityHelper.getCommunityId());
        GetOrganizationDetailFlagRequest request = new GetOrganizationDetailFlagRequest(activity, command);
        request.setId(101);
        request.setRestCallback(this);
        call(request.call());
    }

    public void listBuilding(Long pageAnchor) {
        ListBuildingCommand command = new ListBuildingCommand();
        command.setCommunityId(CommunityHelper.getCommunityId());
        command.setPageAnchor(pageAnchor);
        ListBuildingsRequest request = new ListBuildingsRequest(activity, command);
        request.setId(102);
        request.setRestCallback(this);
        call(request.call());
    }

    public void listEnterprisesAbstract(String category, long organizationId) {
        ListEnterprisesAbstractRequest request = buildListRequest(category, organizationId);
        apiKey = request.getApiKey();
        request.setId(103);
        request.setRestCallback(this);
        call(request.call());
    }

    /** The key of the last enterprise list asked for. */
    public String getApiKey() {
        return apiKey;
    }

    public String generateApiKey(String category, long organizationId) {
        return buildListRequest(category, organizationId).getApiKey();
    }

    /** The "all" category and building id 0 ask for the enterprises of every building. */
    private ListEnterprisesAbstractRequest buildListRequest(String category, long organizationId) {
        ListEnterprisesAbstractCommand command = new ListEnterprisesAbstractCommand();
        command.setCommunityId(CommunityHelper.getCommunityId());
        if (category != null && !category.equals(activity.getString(R.string.all))) {
            command.setBuildingName(category);
        }
        if (organizationId != 0) {
            command.setBuildingId(organizationId);
        }
        return new ListEnterprisesAbstractRequest(activity, command);
    }
}
