package com.taltevo.android.modual.standardlaunchpad;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.rest.launchpadbase.ListAllAppsRequest;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;
import com.taltevo.rest.launchpad.ListAllAppsCommand;
import com.taltevo.rest.launchpad.ListAllAppsResponse;
import com.taltevo.rest.launchpad.ListAllAppsRestResponse;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.LayoutJsonDTO;

import java.util.List;

/**
 * Shows a launchpad layout: one section per item group (its title and its apps, loaded with ListAllAppsRequest);
 * tapping an app opens its router URL.
 */
public class StandardLaunchPadLayoutViewHelper {

    private final BaseFragment fragment;
    private final LinearLayout groupsLayout;
    private Long layoutId;

    public StandardLaunchPadLayoutViewHelper(BaseFragment fragment, LinearLayout groupsLayout) {
        this.fragment = fragment;
        this.groupsLayout = groupsLayout;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public void bindLayout(LaunchPadLayoutDTO layout) {
        layoutId = layout.getId();
        groupsLayout.removeAllViews();
        LayoutJsonDTO layoutJson = TextUtils.isEmpty(layout.getLayoutJson()) ? null
                : GsonHelper.fromJson(layout.getLayoutJson(), LayoutJsonDTO.class);
        if (layoutJson == null || layoutJson.getGroups() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(groupsLayout.getContext());
        for (ItemGroupDTO group : layoutJson.getGroups()) {
            if (group == null) {
                continue;
            }
            View groupView = inflater.inflate(R.layout.launchpad_item_group, groupsLayout, false);
            TextView title = groupView.findViewById(R.id.tv_group_title);
            title.setText(group.getTitle());
            title.setVisibility(TextUtils.isEmpty(group.getTitle()) ? View.GONE : View.VISIBLE);
            groupsLayout.addView(groupView);
            requestApps(group, groupView.findViewById(R.id.layout_apps));
        }
    }

    private void requestApps(ItemGroupDTO group, final LinearLayout appsLayout) {
        ListAllAppsCommand cmd = new ListAllAppsCommand();
        cmd.setGroupId(group.getGroupId());
        cmd.setContext(ContextHelper.getAppContext());
        ListAllAppsRequest request = new ListAllAppsRequest(fragment.getContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ListAllAppsResponse resp = ((ListAllAppsRestResponse) response).getResponse();
                if (resp != null && fragment.getView() != null) {
                    bindApps(appsLayout, LaunchPadApp.wrap(resp.getDefaultDtos()));
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            }
        });
        fragment.executeRequest(request.call());
    }

    private void bindApps(LinearLayout appsLayout, List<LaunchPadApp> apps) {
        appsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(appsLayout.getContext());
        for (final LaunchPadApp app : apps) {
            TextView item = (TextView) inflater.inflate(R.layout.launchpad_item_app, appsLayout, false);
            item.setText(app.getName());
            item.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (!TextUtils.isEmpty(app.getRouter())) {
                        Router.open(v.getContext(), app.getRouter());
                    }
                }
            });
            appsLayout.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
