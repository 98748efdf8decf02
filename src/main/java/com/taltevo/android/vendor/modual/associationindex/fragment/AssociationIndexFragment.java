package com.taltevo.android.vendor.modual.associationindex.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.cache.StandardLaunchPadLayoutCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRequest;
import com.taltevo.android.rest.launchpadbase.ListAllAppsRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.NoScrollViewPager;
import com.taltevo.android.sdk.widget.zltablayout.IZLTabLayout;
import com.taltevo.android.sdk.widget.zltablayout.OnTabSelectedListener;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.ToolBarUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.associationindex.AssociationTrackUtils;
import com.taltevo.android.vendor.modual.associationindex.AssociationUtils;
import com.taltevo.android.vendor.modual.associationindex.adapter.AssociationIndexAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRestResponse;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;
import com.taltevo.rest.launchpad.ListAllAppsCommand;
import com.taltevo.rest.launchpad.ListAllAppsResponse;
import com.taltevo.rest.launchpad.ListAllAppsRestResponse;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.portal.TopBarSettingDTO;
import com.taltevo.rest.portal.TopBarSettingType;
import com.taltevo.rest.qrcode.QRCodeSource;
import com.taltevo.rest.ui.launchpad.GetLaunchPadLayoutBySceneCommand;
import com.taltevo.rest.widget.AssociactionCategoryStyle;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssociationIndexFragment extends BaseFragment implements
        UiProgress.Callback, RestCallback,
        StandardMainFragment.OnMainPageListener,
        CommunityHelper.OnCommunityChangedListener,
        AddressHelper.OnAddressChangedListener
{
    public Toolbar toolbar;
    public TextView titleText;
    public boolean showTitle;

    public FrameLayout topLayout;
    public LinearLayout contentLayout;
    public UiProgress uiProgress;

    public IZLTabLayout tabLayout;
    public NoScrollViewPager viewPager;

    public AssociationIndexAdapter adapter;
    public LaunchPadLayoutDTO layoutDto;
    public ItemGroupDTO itemGroup;
    public ChangeNotifier changeNotifier;

    public String layoutName = StringFog.decrypt("");
    public String itemLocation = StringFog.decrypt( "");
    public Long groupId = null;
    public Long versionCode = null;
    public String displayName = "";
    public LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public List<LaunchPadApp> apps = new ArrayList<>();
    public Byte categoryStyle = AssociactionCategoryStyle.PURE_TEXT.getCode();

    public boolean forceRefresh = false;
    public boolean standalone = false;
    public boolean loaded;
    public boolean showBackButton = true;
    public Byte topBarFlag;
    public List<TopBarSettingDTO> topBarSettings;

    public static final String ARG_STANDALONE = StringFog.decrypt("");
    public View titleView;


    @Router(value = {"association/main"},
            longParams = {"versionCode"},
            stringParams = {"layoutName", "itemLocation", "displayName"})
    public static void actionActivity(Context context, Bundle extras) {
        FragmentLaunch.launch(context, AssociationIndexFragment.class.getName(), extras);
    }

    public static AssociationIndexFragment newInstance(boolean standalone) {
        AssociationIndexFragment fragment = new AssociationIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_STANDALONE, standalone);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void requestAllApps() {
        ListAllAppsCommand cmd = new ListAllAppsCommand();
        cmd.setGroupId(groupId);
        cmd.setContext(ContextHelper.getAppContext());
        ListAllAppsRequest request = new ListAllAppsRequest(getContext(), cmd);
        request.setRestCallback(this);
        request.setId(2);
        executeRequest(request.call());
    }

    public final String getApiKey() {
        GetLaunchPadLayoutBySceneCommand command = new GetLaunchPadLayoutBySceneCommand();
        command.setVersionCode(null);
        command.setName(layoutName);
        command.setSceneToken(SceneHelper.getToken());
        GetLastLaunchPadLayoutByVersionCodeRequest request = new GetLastLaunchPadLayoutByVersionCodeRequest(getContext(), command);
        return request.getApiKey();
    }

    public final void updateCategoryStyle(ItemGroupDTO itemGroup) {
        AssociactionCategoryStyle categoryStyle = AssociactionCategoryStyle.fromCode(itemGroup.getStyle());
        if (categoryStyle != null) {
            this.categoryStyle = categoryStyle.getCode();
        }
        if (null == this.categoryStyle) {
            this.categoryStyle = AssociactionCategoryStyle.PURE_TEXT.getCode();
        }
    }

    public final void requestLayout() {
        GetLaunchPadLayoutBySceneCommand cmd = new GetLaunchPadLayoutBySceneCommand();
        if (versionCode == null) {
            cmd.setVersionCode(StandardLaunchPadLayoutCache.getLaunchPadLayoutVersion(getContext(), getApiKey()));
        } else {
            cmd.setVersionCode(versionCode);
        }
        cmd.setName(layoutName);
        cmd.setSceneToken(SceneHelper.getToken());
        GetLastLaunchPadLayoutByVersionCodeRequest request = new GetLastLaunchPadLayoutByVersionCodeRequest(getActivity(), cmd);
        request.setRestCallback(this);
        request.setId(1);
        executeRequest(request.call());
    }

    public final void updateMenuIcons() {
        if (!standalone) { // 仅在 standalone 模式下使用菜单
            return;
        }

        Menu menu = toolbar.getMenu();
        MenuItem searchItem = menu.findItem(R.id.menu_action_search);
        searchItem.setIcon(R.drawable.uikit_navigator_search_btn_normal);
        MessageAlterProvider provider = (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.menu_alert));
        provider.update();
    }

    public final void updateTitle(String title) {
        if (Utils.isNullString(displayName) && Utils.isNullString(title)) {
            titleText.setText(getString(R.string.combo_association));
        } else if (!Utils.isNullString(title)) {
            titleText.setText(title);
        } else {
            titleText.setText(displayName);
        }
    }

    /**
     * 更新组件的显示
     * */
    public void updateMenuVisibility(Toolbar toolbar) {
        if (toolbar == null) return;
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.menu_action_search);
        MenuItem qrItem = toolbar.getMenu().findItem(R.id.menu_action_qrcode);
        MenuItem messageItem = toolbar.getMenu().findItem(R.id.menu_alert);
        boolean topBarSettingOpen = TrueOrFalseFlag.fromCode(topBarFlag) == TrueOrFalseFlag.TRUE;
        if (!topBarSettingOpen) { // 顶栏设置未开启时默认显示这三个组件
            if (searchItem != null) {
                searchItem.setVisible(true);
            }

            if (qrItem != null) {
                qrItem.setVisible(showTitle);
            }

            if (messageItem != null) {
                messageItem.setVisible(true);
            }
            return;
        }
        // 顶栏设置开启时默认隐藏这些控件
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
        if (qrItem != null) {
            qrItem.setVisible(false);
        }
        if (messageItem != null) {
            messageItem.setVisible(false);
        }
        if (CollectionUtils.isNotEmpty(topBarSettings)) {
            for (TopBarSettingDTO setting : topBarSettings) {
                if (setting == null) continue;
                TopBarSettingType settingType = TopBarSettingType.fromCode(setting.getTopBarSettingType());
                if (settingType == null) return;
                TrueOrFalseFlag flag = TrueOrFalseFlag.fromCode(setting.getStatus());
                switch (settingType.ordinal()) {
                    case 1:
                        if (searchItem != null) {
                            searchItem.setVisible(flag == TrueOrFalseFlag.TRUE);
                        }
                        break;
                    case 2:
                        if (qrItem != null) {
                            qrItem.setVisible(flag == TrueOrFalseFlag.TRUE);
                        }
                        break;
                    case 3:
                        if (messageItem != null) {
                            messageItem.setVisible(flag == TrueOrFalseFlag.TRUE);
                        }
                        break;
                }
            }
        }
    }

    public final synchronized void setupTabs() {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }

        if (null == adapter) {
            adapter = new AssociationIndexAdapter(getActivity(), getChildFragmentManager(), apps);
            viewPager.setAdapter(adapter);
        } else {
            adapter.update(getChildFragmentManager(), apps);
        }
        viewPager.setNoScroll(adapter.getCount() <= 1);
        viewPager.setOffscreenPageLimit(adapter.getCount());

        //add category layout to content layout
        String mCategoryTag = StringFog.decrypt( "");
        View exView = contentLayout.findViewWithTag(mCategoryTag);
        if (null != exView){
            contentLayout.removeView(exView);
        }
        switch (AssociactionCategoryStyle.fromCode(categoryStyle).ordinal()){
            case 1:
                tabLayout = new ZLTabLayout(getContext());
                ((ZLTabLayout) tabLayout).setStyle(3);
                break;
            case 2:
                tabLayout = new ZLTabLayout(getContext());
                ((ZLTabLayout) tabLayout).setStyle(4);
                break;
            case 3:
                tabLayout = new ZLTabLayout(getContext());
                ((ZLTabLayout) tabLayout).setStyle(5);
                break;
            default:
                tabLayout = new ZLTextTabLayout(getContext());
                break;
        }
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabItems(AssociationUtils.wrap(apps));
        View tabView = tabLayout.getView();
        tabView.setTag(mCategoryTag);
        contentLayout.addView(tabView, 0, tabLayoutParams);

        tabLayout.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                if (position >= 0 && position < adapter.getCount()) {
                    AssociationTrackUtils.trackAssociationTabClickEvent((String) adapter.getPageTitle(position));
                    Fragment data = adapter.getItem(position);

                    if(data != null) {
                        data.setUserVisibleHint(true);
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }

            @Override
            public void onDoubleTap(int position) {

            }
        });

        if (viewPager.getChildCount() > 0) {
            viewPager.setCurrentItem(0);
        }
    }

    public Toolbar.OnMenuItemClickListener menuItemClickListener = new MenuClickListener(this);

    public ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {
        @Override
        public void onContentDirty(Uri uri) {
            if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 200);
            } else if (CacheProvider.CacheUri.ADDRESS.equals(uri)) {
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, 200);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    if (isAdded()) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 200);
                    }
                    break;
                }
                case 1: {
                    updateMenuIcons();
                    break;
                }
                case 2:
                    refreshData();
                    break;
            }
        }
    };

    public final void refreshData() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                forceRefresh = true;
                requestLayout();
                updateAddress();
            }
        });
    }

    public final void updateStatusBar() {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }

        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .supportActionBar(true)
                .init();
    }

    @Override
    public void onAddressChanged() {
        if (AddressHelper.getCurrent() == null) {
            return;
        }
        refreshData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        updateStatusBar();
    }

    @Override
    public void onCommunityChanged() {
        refreshData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_association_index, container, false);
        Bundle arg = getArguments();
        if (arg != null && !arg.isEmpty()) {
            showTitle = getArguments().getBoolean(StringFog.decrypt(""), false);
            layoutName = arg.getString(StringFog.decrypt(""), layoutName);
            itemLocation = arg.getString(StringFog.decrypt( ""), itemLocation);
            versionCode = arg.getLong(StringFog.decrypt(""));
            displayName = arg.getString(StringFog.decrypt(""));
            
            standalone = arg.getBoolean(ARG_STANDALONE, false);
            showBackButton = arg.getBoolean(StringFog.decrypt(""), true);
            String parent = arg.getString(StringFog.decrypt(""));
            if (!Utils.isNullString(parent)) {
                try {
                    JSONObject jsonObject = new JSONObject(parent);
                    standalone = jsonObject.optBoolean(StringFog.decrypt(""));
                    showBackButton = jsonObject.optBoolean(StringFog.decrypt(""), true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            topBarFlag = arg.getByte(StringFog.decrypt(""), TrueOrFalseFlag.FALSE.getCode());
            try {
                topBarSettings = GsonHelper.fromJson(arg.getString(StringFog.decrypt("")), new TypeToken<List<TopBarSettingDTO>>(){}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (standalone) {
            view.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        return view;
    }

    @Override
    public void onCurrentPageClick() {
        this.forceRefresh = true;
        requestLayout();
    }

    @Override
    public void onCurrentPageSelected() {

    }

    @Override
    public void onDestroyView() {
        if (null != changeNotifier) {
            changeNotifier.unregister();
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(ArrayUtils.isEmpty(grantResults)) {
            return;
        }

        if(requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        }else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1: { // layout
                layoutDto =  ((GetLastLaunchPadLayoutByVersionCodeRestResponse)response).getResponse();
                boolean success = StandardLaunchPadLayoutCache.update(getContext(), getApiKey(), layoutDto);
                if (!success) {
                    requestAllApps();
                    return true;
                }
                boolean existCategory = false;
                if (null != layoutDto && !Utils.isNullString(layoutDto.getLayoutJson())) {
                    try{
                        JsonObject jsonObject = GsonHelper.fromJson(layoutDto.getLayoutJson(), JsonObject.class);
                        updateTitle(jsonObject.get(StringFog.decrypt("")).getAsString());
                        Gson newGson = GsonHelper.newGson();
                        List<ItemGroupDTO> groups = newGson.fromJson(jsonObject.get(StringFog.decrypt("")).toString(),
                                new TypeToken<List<ItemGroupDTO>>() {}.getType());
                        for (ItemGroupDTO group : groups) {
                            if (group != null && group.getWidget() != null && StringFog.decrypt("").equals(group.getWidget()) ){
                                itemGroup = group;
                                groupId = itemGroup.getGroupId();
                                existCategory = true;
                                updateCategoryStyle(itemGroup);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        uiProgress.loadingSuccessButEmpty();
                    }
                }
                if(existCategory) {
                    requestAllApps();
                }
                return true;
            }
            case 2: { // allapps
                if (forceRefresh || (null == apps || 0 == apps.size())) {
                    if (null == apps) {
                        apps = new ArrayList<>();
                    } else {
                        apps.clear();
                    }

                    ListAllAppsResponse resp = ((ListAllAppsRestResponse) response).getResponse();
                    if (null != resp && !CollectionUtils.isEmpty(resp.getDefaultDtos())) {
                        apps = LaunchPadApp.wrap(resp.getDefaultDtos());
                    }

                    setupTabs();

                    if (null == apps || 0 == apps.size()) {
                        uiProgress.loadingSuccessButEmpty();
                    } else {
                        uiProgress.loadingSuccess();
                    }
                }
                return true;
            }
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restRequestErrorMessage) {
        uiProgress.networkblocked(errorCode);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state.ordinal() == 3 && !loaded) {
            uiProgress.networkNo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatusBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        updateAddress();
        updateMenuVisibility(toolbar);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
        titleText = titleView.findViewById(R.id.tv_title);
        toolbar = findViewById(R.id.toolbar);
        if (standalone) {
            toolbar.inflateMenu(R.menu.menu_main);
            toolbar.setTitle("");
            toolbar.addView(titleView);
            if (showTitle) {
                toolbar.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bg_white));
            } else {
                titleText.setClickable(false);
                titleText.setEnabled(false);
                titleText.setCompoundDrawables(null, null, null, null);
                toolbar.setBackgroundResource(R.drawable.uikit_navigator_divider_white_icon);
            }
            updateMenuIcons();
        } else {
            if (showBackButton) {
                toolbar.setNavigationIcon(ToolBarUtils.getNavigationBackDrawable(getActivity(), R.color.sdk_color_black_light, R.drawable.ic_ab_back_mtrl_am_alpha));
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }

        updateTitle("");

        topLayout = findViewById(R.id.top_layout);
        contentLayout = findViewById(R.id.content_layout);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(topLayout, contentLayout, View.GONE);
        uiProgress.loading();

        viewPager = findViewById(R.id.pager);

        updateAddress();

        updateMenuVisibility(toolbar);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);

        titleView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (standalone) {
                    AssociationUtils.showClassify((MainActivity) getActivity(), AssociationIndexFragment.this);
                }
            }
        });

        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{
                CacheProvider.CacheUri.CONVERSATION_MESSAGE,
                CacheProvider.CacheUri.MESSAGE_SNAPSHOT,
                CacheProvider.CacheUri.ADDRESS
        }, contentListener);
        if (null != handler) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 200);

            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 200);
        }
        if (null != changeNotifier) {
            changeNotifier.register();
        }

        CommunityHelper.addOnCommunityChangedListener(this);

        AddressHelper.addAddressListener(this);

        if (getActivity() instanceof MainActivity) {
            StandardMainFragment mainFragment = ((MainActivity) getActivity()).getMainFragment();
            if (mainFragment != null) {
                mainFragment.registerOnMainPageListener(this, this);
            }
        }

        List<ItemGroupDTO> groups = StandardLaunchPadLayoutCache.getLayoutGroup(getActivity(), getApiKey());
        for (ItemGroupDTO group : groups) {
            if (group != null && group.getWidget() != null && StringFog.decrypt( "")
                    .equals(group.getWidget())) {
                itemGroup = group;
                groupId = itemGroup.getGroupId();
                updateCategoryStyle(itemGroup);

                apps.clear();
                ListAllAppsCommand cmd = new ListAllAppsCommand();
                cmd.setGroupId(groupId);
                cmd.setContext(ContextHelper.getAppContext());
                List<LaunchPadApp> fromCache = LaunchPadAppsCache.get(getContext(), new ListAllAppsRequest(getContext(), cmd).getCustomCacheKey());
                apps.addAll(fromCache);
                if (null != apps && 0 != apps.size()) {
                    loaded = true;
                    setupTabs();
                    uiProgress.loadingSuccess();
                } else {
                    uiProgress.loadingSuccessButEmpty();
                }
            }
        }

        String displayName = StandardLaunchPadLayoutCache.getLaunchPadLayoutDisplayName(getContext(), getApiKey());
        updateTitle(displayName);
        AssociationTrackUtils.trackPageViewEvent(displayName);

        requestLayout();
    }

    @Override
    public void todoAfterEmpty() {
        requestLayout();
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }

    public void updateAddress() {
        titleText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showTitle) {
                    titleText.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());
                }
            }
        }, 50);
    }
}
