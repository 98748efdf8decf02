package com.taltevo.android.vendor.main.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.ActivityCategoryCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.activity.ListActivityCategoryRequest;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.adapter.ActivitiesTabAdapter;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoryRestResponse;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryCommand;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryReponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.ActivityActionData;
import com.taltevo.rest.widget.AssociactionCategoryStyle;
import com.google.android.material.tabs.TabLayout;

import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持分页标签的活动
 * <p>
 * Activity Category List View
 */
@Router(value = "activity/index"
        , intParams = {"scope", "publishPrivilege", "livePrivilege", "listStyle", "style"}
        , longParams = "categoryId"
        , stringParams = "displayName")
public class ActivitiesScrollableTabFragment extends BaseFragment
        implements RestCallback, AddressHelper.OnAddressChangedListener, ChangeNotifier.ContentListener
        , StandardMainFragment.OnMainPageListener, CommunityHelper.OnCommunityChangedListener {

    public static final String argFlagKey = StringFog.decrypt("");
    public static final String actionDataArgKey = StringFog.decrypt("");
    public static final String TAG = ActivitiesScrollableTabFragment.class.getName();

    public ZLTabLayout tabLayout;
    public ViewPager viewPager;
    public ActivitiesTabAdapter adapter;
    public ActivityActionData actionData;
    public Toolbar toolbar;
    public ChangeNotifier changeNotifier;
    public TextView titleView;
    public boolean mainPageMode = false;
    public Long categoryId = null;
    public Byte style = null;
    public List<ActivityCategoryDTO> categoryList = new ArrayList<>();
    
    /**
     * 导航打开，路由
     */
    public static void actionActivity(Context context, String title, String actionData) {
        Bundle args = new Bundle();
        args.putString(actionDataArgKey, actionData);
        args.putString(com.taltevo.android.app.StringFog.decrypt(""), title);
        args.putBoolean(ActivitiesScrollableTabFragment.argFlagKey, false);
        FragmentLaunch.launch(context, ActivitiesScrollableTabFragment.class.getName(), args);
    }

    public static ActivitiesScrollableTabFragment newInstance(String actionData, boolean mainPage) {
        ActivitiesScrollableTabFragment fragment = new ActivitiesScrollableTabFragment();
        Bundle args = new Bundle();
        args.putString(ActivitiesScrollableTabFragment.actionDataArgKey, actionData);
        args.putBoolean(ActivitiesScrollableTabFragment.argFlagKey, mainPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString(com.taltevo.android.app.StringFog.decrypt(""));

        try {
            mainPageMode = getArguments().getBoolean(ActivitiesScrollableTabFragment.argFlagKey, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        categoryId = CommonHelper.getLongDecrypted("", getArguments());

        style = (byte) getArguments().getInt(com.taltevo.android.app.StringFog.decrypt(""));

        String json = getArguments().getString(ActivitiesScrollableTabFragment.actionDataArgKey);
        if (!Utils.isNullString(json)) {
            try {
                actionData = GsonHelper.fromJson(json, ActivityActionData.class);
                if (actionData != null) {
                    categoryId = actionData.getCategoryId();
                    style = actionData.getStyle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // JOSN 为空，说明是从导航进入的，没有JSON参数传递，使用URI指定的参数
            actionData = new ActivityActionData();
            actionData.setCategoryId(categoryId);
            actionData.setStyle(style);
            actionData.setListStyle((byte) getArguments().getInt(com.taltevo.android.app.StringFog.decrypt("")));
            actionData.setLivePrivilege((byte) getArguments().getInt(com.taltevo.android.app.StringFog.decrypt("")));
            actionData.setPublishPrivilege((byte) getArguments().getInt(com.taltevo.android.app.StringFog.decrypt("")));
            actionData.setScope((byte) getArguments().getInt(com.taltevo.android.app.StringFog.decrypt("")));
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activity_scrollable_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = (ZLTabLayout) findViewById(R.id.custom_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mainPageMode) {
            View statusBar = getView();
            statusBar.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
            toolbar.setVisibility(View.VISIBLE);
            View titleLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
            titleView = titleLayout.findViewById(R.id.tv_title);
            titleView.setCompoundDrawables(null, null, null, null);
            toolbar.addView(titleLayout);
            toolbar.setTitle("");
            if (getActivity() instanceof MainActivity) {
                toolbar.inflateMenu(R.menu.menu_main_information);
            }
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }
        updateAlertBadge();
        changeNotifier = new ChangeNotifier(getActivity()
                , new Uri[]{
                CacheProvider.CacheUri.CONVERSATION_MESSAGE
                , CacheProvider.CacheUri.MESSAGE_SNAPSHOT
        }, this).register();
        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);
        if (mainPageMode && getActivity() instanceof MainActivity) {
            StandardMainFragment fragment = ((MainActivity) getActivity()).getMainFragment();
            if (fragment != null) {
                fragment.registerOnMainPageListener(this, this);
            } else {
                ELog.e(TAG, com.taltevo.android.app.StringFog.decrypt(""));
            }
        }

        categoryList.clear();
        ListActivityCategoryCommand command = new ListActivityCategoryCommand();
        command.setCategoryId(categoryId);
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        categoryList.addAll(ActivityCategoryCache.get(getActivity()
                , new ListActivityCategoryRequest(getActivity(), command).getApiKey()));
        refreshTabs();
        requestActivityCategories();
    }

    @Override
    public void onCurrentPageSelected() {

    }

    @Override
    public void onCurrentPageClick() {
        if (this.adapter != null) {
            this.adapter.onCurrentPageClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == ACTIVITY_CATEGORY_LIST_API) {
            ActivityListActivityCategoryRestResponse res = (ActivityListActivityCategoryRestResponse) response;
            ListActivityCategoryReponse reponse = res.getResponse();
            categoryList.clear();
            if (reponse != null) {
                if (reponse.getActivityCategoryList() != null) {
                    categoryList.addAll(reponse.getActivityCategoryList());
                }
            }
            refreshTabs();
            ActivityCategoryCache.update(getActivity(), request.getApiKey(), categoryList);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Utils.isNullString(title)) {
            title = getString(R.string.forum_post_activity);
        }
        if (mainPageMode) {
            titleView.setText(title);
        } else {
            setTitle(title);
        }
    }

    private static final int ACTIVITY_CATEGORY_LIST_API = 1;

    public Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (!AccessController.verify(getActivity(), Access.AUTH)) {
                return true;
            }
            int itemId = item.getItemId();
            if (itemId == R.id.menu_action_search) {
                SearchV2Activity.actionActivity(getContext());
                if (mainPageMode) {
                    StatisticsUtils.logNavigationClick(com.taltevo.android.app.StringFog.decrypt(""));
                }
            }
            return true;
        }
    };

    public ZLTabLayout.OnTabListener tabListener = new ZLTabLayout.OnTabListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public final void requestActivityCategories() {
        ListActivityCategoryCommand cmd = new ListActivityCategoryCommand();
        cmd.setCategoryId(categoryId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        RestRequestBase request = new ListActivityCategoryRequest(getActivity(), cmd);
        request.setId(ACTIVITY_CATEGORY_LIST_API);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void updateAlertBadge() {
        if (toolbar == null) {
            return;
        }
        if (mainPageMode && getActivity() instanceof MainActivity) {
            MessageAlterProvider mMessageProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.menu_alert));
            mMessageProvider.update();
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (isAdded()) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 200);
                    }
                    break;
                case 1:
                    updateAlertBadge();
                    break;
                default:
                    break;
            }
        }
    };

    public final void refreshTabs() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        tabLayout.setTabItems(ActivityUtils.wrap(categoryList));
        tabLayout.setOnTabListener(tabListener);

        if (adapter == null) {
            adapter = new ActivitiesTabAdapter(getChildFragmentManager(), actionData, categoryList);
            viewPager.setAdapter(adapter);
        } else {
            adapter.update(getChildFragmentManager(), actionData, categoryList);
        }

        tabLayout.setupWithViewPager(viewPager);

        int type = 1;
        if (style != null) {
            AssociactionCategoryStyle categoryStyle = AssociactionCategoryStyle.fromCode(style);
            switch (categoryStyle) {
                case TEXT_WITH_ICON:
                    type = 4;
                    break;
                case TEXT_WITH_BOARD:
                    type = 3;
                    break;
                case TEXT_WITH_IMAGE:
                    type = 5;
                    break;
                default:
                    type = 1;
                    break;
            }
        }
        tabLayout.setStyle(type);
    }

    @Override
    public void onAddressChanged() {
        if (AddressHelper.getCurrent() == null) {
            return;
        }
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                requestActivityCategories();
            }
        });
    }

    /**
     * 社区切换时调用
     */
    @Override
    public void onCommunityChanged() {
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                requestActivityCategories();
            }
        });
    }

    @Override
    public void onContentDirty(Uri uri) {
        if (CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)
                || CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 200);
        }
    }
}
