/*
 * Builds the launchpad sections inside groupsLayout from a layout DTO and fills each one
 * asynchronously. bindLayout first stops the banners of the previous bind and clears the
 * container, then parses the layout JSON and adds one inflated section per non-null group, in
 * order. After adding each section it sends either a banner request or an app request for that
 * group. Each reply is applied only if the fragment still has a view, and banner replies also need
 * their section to still be in groupsLayout. bannerViews holds the banner views that received
 * data; bindLayout and the fragment view's destroy event both stop and clear them.
 */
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
import com.taltevo.android.modual.standardlaunchpad.view.banner.view.BaseBannerView;
import com.taltevo.android.modual.standardlaunchpad.view.banner.view.GangWanGalleryBannerView;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.rest.promotion.banner.ListBannersRequest;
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
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Banners;
import com.taltevo.rest.promotion.banner.BannerDTO;
import com.taltevo.rest.promotion.banner.ListBannersCommand;
import com.taltevo.rest.promotion.banner.ListBannersResponse;
import com.taltevo.rest.promotion.banner.ListBannersRestResponse;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a launchpad layout: one section per item group (its title and its apps, loaded with ListAllAppsRequest);
 * tapping an app opens its router URL. A group of the "Banners" widget shows its banners (ListBannersRequest) in a
 * GangWanGalleryBannerView configured by the group's instance config; the banners stop when the layout is shown
 * again or the fragment's view goes.
 */
public class StandardLaunchPadLayoutViewHelper {

    /**
     * Supplies the activity for banner views and runs the requests; its getView() tells the
     * callbacks whether the screen still exists.
     */
    private final BaseFragment fragment;
    /**
     * Holds one child per bound group, in layout order; its child count decides which banner
     * counts as the first one.
     */
    private final LinearLayout groupsLayout;
    /**
     * Null until the first bindLayout; it is also passed, as text, to every banner view as its
     * scene.
     */
    private Long layoutId;
    /**
     * Only banner views whose list arrived while their section was still shown are added here, so
     * destroyBanners touches just those.
     */
    private final List<BaseBannerView> bannerViews = new ArrayList<>();

    public StandardLaunchPadLayoutViewHelper(BaseFragment fragment, LinearLayout groupsLayout) {
        this.fragment = fragment;
        this.groupsLayout = groupsLayout;
        // The observer is registered on the view lifecycle, so banners stop when the fragment's
        // view is destroyed even if the fragment itself stays; getViewLifecycleOwner throws when
        // the fragment has no view, so this constructor needs the view to exist.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                destroyBanners();
            }
        });
    }

    public Long getLayoutId() {
        return layoutId;
    }

    /**
     * Replaces whatever the container showed; a layout with empty JSON or no groups leaves it
     * empty after the old banners are stopped.
     */
    public void bindLayout(LaunchPadLayoutDTO layout) {
        layoutId = layout.getId();
        // Runs before removeAllViews, so the old banners are stopped while their views are still
        // attached.
        destroyBanners();
        groupsLayout.removeAllViews();
        // An empty string skips parsing; a null parse result is handled by the check below.
        LayoutJsonDTO layoutJson = TextUtils.isEmpty(layout.getLayoutJson()) ? null
                : GsonHelper.fromJson(layout.getLayoutJson(), LayoutJsonDTO.class);
        if (layoutJson == null || layoutJson.getGroups() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(groupsLayout.getContext());
        // A null entry adds no section, so it does not count toward the child count used below.
        for (ItemGroupDTO group : layoutJson.getGroups()) {
            if (group == null) {
                continue;
            }
            View groupView = inflater.inflate(R.layout.launchpad_item_group, groupsLayout, false);
            TextView title = groupView.findViewById(R.id.tv_group_title);
            title.setText(group.getTitle());
            // A group without a title keeps its section but hides the title row.
            title.setVisibility(TextUtils.isEmpty(group.getTitle()) ? View.GONE : View.VISIBLE);
            // The section is added before its request goes out, so the child count below includes
            // it and the banner callback can later check that the section is still attached.
            groupsLayout.addView(groupView);
            if ("Banners".equals(group.getWidget())) {
                // The flag is true only when this section is the container's only child, e.g. a
                // Banners group listed after a null entry is still first, while one after an apps
                // group sees a count of 2 and is not; the section root is cast, so the group
                // layout's root must be a LinearLayout.
                bindBanner(group, groupsLayout.getChildCount() == 1, inflater, (LinearLayout) groupView);
            } else {
                // The app items are placed in this inner layout of the section.
                requestApps(group, groupView.findViewById(R.id.layout_apps));
            }
        }
    }

    private void bindBanner(ItemGroupDTO group, boolean firstIndex, LayoutInflater inflater, LinearLayout groupView) {
        // The group's instance config is written to JSON and read back to convert it to Banners;
        // with no config the banner view gets null.
        Banners banners = group.getInstanceConfig() == null ? null
                : GsonHelper.fromJson(GsonHelper.toJson(group.getInstanceConfig()), Banners.class);
        final GangWanGalleryBannerView bannerView = new GangWanGalleryBannerView(fragment.requireActivity(), inflater,
                banners, new LaunchPadTitleViewController(group, inflater));
        bannerView.setFirstIndex(firstIndex);
        // String.valueOf on a null Long gives "null", so the scene is that text before any layout
        // id is set.
        bannerView.setScene(String.valueOf(layoutId));
        // built now, shown once its banners are bound: the pager opens at its start page before its first layout
        final View bannerLayout = bannerView.getView();

        ListBannersCommand cmd = new ListBannersCommand();
        cmd.setGroupId(group.getGroupId());
        cmd.setContext(ContextHelper.getAppContext());
        ListBannersRequest request = new ListBannersRequest(fragment.getContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ListBannersResponse resp = ((ListBannersRestResponse) response).getResponse();
                // After a rebind, removeAllViews has detached old sections, so a late reply for an
                // earlier layout is dropped and its banner view is never registered or shown.
                if (fragment.getView() != null && groupView.getParent() == groupsLayout) {
                    // The list is copied into a new one that is never null, so a null response
                    // binds an empty list.
                    List<BannerDTO> dtos = new ArrayList<>();
                    if (resp != null && resp.getDtos() != null) {
                        dtos.addAll(resp.getDtos());
                    }
                    bannerView.bindData(dtos);
                    // The view is registered only once it holds data and goes into the view tree.
                    bannerViews.add(bannerView);
                    groupView.addView(bannerLayout);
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

    /** Stops the banners shown (their auto-scroll and page listeners). Only banners that got their list are kept. */
    private void destroyBanners() {
        for (BaseBannerView bannerView : bannerViews) {
            bannerView.onDestroy();
        }
        bannerViews.clear();
    }

    /**
     * Fills the section's apps when the reply arrives; unlike banners, only the fragment's view is
     * checked, not whether the section is still attached.
     */
    private void requestApps(ItemGroupDTO group, final LinearLayout appsLayout) {
        ListAllAppsCommand cmd = new ListAllAppsCommand();
        cmd.setGroupId(group.getGroupId());
        cmd.setContext(ContextHelper.getAppContext());
        ListAllAppsRequest request = new ListAllAppsRequest(fragment.getContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ListAllAppsResponse resp = ((ListAllAppsRestResponse) response).getResponse();
                // A null response leaves the apps area as it was.
                if (resp != null && fragment.getView() != null) {
                    // wrap skips null entries and turns a null list into an empty one.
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
        // Clearing first means a repeated reply replaces the items instead of appending to them.
        appsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(appsLayout.getContext());
        for (final LaunchPadApp app : apps) {
            TextView item = (TextView) inflater.inflate(R.layout.launchpad_item_app, appsLayout, false);
            item.setText(app.getName());
            item.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // An app without a router URL does nothing on tap.
                    if (!TextUtils.isEmpty(app.getRouter())) {
                        Router.open(v.getContext(), app.getRouter());
                    }
                }
            });
            // With width 0 and weight 1 every item takes an equal share of a horizontal layout,
            // e.g. four apps each get a quarter of the row.
            appsLayout.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
