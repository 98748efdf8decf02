/*
 * Connects a category list fragment's REST requests to that fragment's data and screens. Requests
 * run through the fragment's executeRequest, and each reply is handled by its request id. Id 2
 * fills the fragment's categories list and sets its UI scene before refreshUi. Id 3 decides which
 * screen to open for the fragment's current category. Progress is shown and hidden only for id 3,
 * errors are not consumed, and the progress and result hooks do nothing.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceCategoriesRestResponse;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceEnterpriseRestResponse;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceListResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ServiceAllianceCategoryListFragment$1 extends ServiceAllianceHandler {
    /**
     * The fragment whose categories, adapter, uiScene, category and communityId fields this
     * handler reads and writes.
     */
    public final ServiceAllianceCategoryListFragment fragment;

    public ServiceAllianceCategoryListFragment$1(ServiceAllianceCategoryListFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void call(Request request) {
        this.fragment.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {
        request.cancel();
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        switch (id) {
            case 2: {
                List<ServiceAllianceCategoryDTO> response2 = ((YellowPageListServiceAllianceCategoriesRestResponse) response).getResponse();
                // A null list counts as a failed load and refreshes at once, so the categories
                // shown before stay in the list.
                if (response2 == null) {
                    this.fragment.uiScene = ServiceAllianceCategoryListFragment.UiScene.LOADING_FAILED;
                    this.fragment.refreshUi();
                    break;
                }
                // The list is replaced, not appended to: a reload of 3 items after 5 leaves 3. An
                // empty reply keeps the old items but switches to the empty scene.
                if (response2.size() > 0) {
                    this.fragment.categories.clear();
                    this.fragment.categories.addAll(response2);
                    this.fragment.adapter.notifyDataSetChanged();
                    this.fragment.uiScene = ServiceAllianceCategoryListFragment.UiScene.LOADING_SUCCESS;
                } else {
                    this.fragment.uiScene = ServiceAllianceCategoryListFragment.UiScene.LOADING_EMPTY;
                }

                // Runs for both the success and the empty case, so refreshUi always sees the scene
                // that was just set.
                this.fragment.refreshUi();
                break;
            }
            case 3: {
                ServiceAllianceListResponse response3 = ((YellowPageListServiceAllianceEnterpriseRestResponse) response).getResponse();
                // With no reply for id 3, no screen is opened.
                if (response3 == null) break;
                // The detail screen opens directly only when skip type is 1 and there is exactly
                // one entry. For example, skip type 1 with two entries still opens the category
                // screen.
                if (response3.getSkipType() != null && response3.getSkipType().byteValue() == 1 && CollectionUtils.isNotEmpty(response3.getDtos()) && response3.getDtos().size() == 1) {
                    // The single entry is passed to the detail screen as a JSON string, together
                    // with the community id.
                    String result = GsonHelper.toJson((ServiceAllianceDTO) response3.getDtos().get(0));
                    ServiceAllianceDetailFragment.actionActivity(this.fragment.getContext(), result, this.fragment.communityId);
                } else {
                    // The category screen is built from the fragment's current category fields, so
                    // category must be set before an id 3 request completes.
                    ServiceAllianceCategoryFragment.actionActivity(this.fragment.getContext(), this.fragment.category.getId(), this.fragment.category.getParentId(), this.fragment.communityId, this.fragment.category.getName(), this.fragment.category.getDisplayMode());
                }
            }
        }

    }

    @Override
    public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Branches on the state's raw ordinal. Ordinal 1 shows progress, and 2 and 3 hide it, but
        // only for request id 3, so id 2 loads never touch the indicator here.
        int ordinal = state.ordinal();
        switch (ordinal) {
            case 1: {
                if (request.getId() != 3) return;
                this.fragment.showProgress(7);
                break;
            }
            case 2: {
                if (request.getId() != 3) return;
                this.fragment.hideProgress();
                break;
            }
            case 3: {
                if (request.getId() != 3) return;
                this.fragment.hideProgress();
            }
        }
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        // Returns false for every request and error code, so no error is handled here.
        return false;
    }

    @Override
    public void progressHide() {
    }

    @Override
    public void progressShow() {
    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
    }
}
