package com.taltevo.android.vendor.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.databinding.FragmentAccountBinding;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.user.account.AccountPreferences;
import com.taltevo.android.user.account.AccountTrackUtils;
import com.taltevo.android.user.account.GetUserTreasureEvent;
import com.taltevo.android.user.account.config.AccountConfigType;
import com.taltevo.android.user.account.event.OnPageItemClickEvent;
import com.taltevo.android.user.account.rest.GetUserTreasureNewRequest;
import com.taltevo.android.user.account.rest.ListActivePersonalCenterSettingsRequest;
import com.taltevo.android.user.account.rest.ListMemberInfoRequest;
import com.taltevo.android.user.account.view.AccountBlockListView;
import com.taltevo.android.user.account.view.AccountGroupListView;
import com.taltevo.android.user.account.view.AccountNickInfoView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.personal_center.ListActivePersonalCenterSettingsCommand;
import com.taltevo.rest.personal_center.ListActivePersonalCenterSettingsResponse;
import com.taltevo.rest.personal_center.ListActivePersonalCenterSettingsRestResponse;
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO;
import com.taltevo.rest.promotion.organizationmember.controller.ListMemberInfosRestResponse;
import com.taltevo.rest.user.GetUserTreasureNewResponse;
import com.taltevo.rest.user.GetUserTreasureNewRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AccountFragment extends BaseFragment implements ChangeNotifier.ContentListener, RestCallback {

    public static final Companion Companion = new Companion();

    public boolean isInMain;
    public int fragmentIndex = -1;
    public boolean firstResume = true;
    public UiProgress progress;
    public FragmentAccountBinding binding;
    public ChangeNotifier contentNotifier;

    public ListActivePersonalCenterSettingsResponse settings;  // 动态配置

    public AccountNickInfoView nickInfoView;
    public AccountBlockListView blockListView;
    public AccountGroupListView groupListView;

    public GetUserTreasureNewResponse treasureResponse;
    public GetUserTreasureNewRequest treasureRequest;

    public ListMemberInfosRestResponse memberInfosResponse;
    public ListMemberInfoRequest memberInfoRequest;

    public Integer pendingType; // 待触发的类型

    public final void requestSettings() {
        UiProgress uiProgress = this.progress;
        if (uiProgress != null) {
            uiProgress.loading();
        }
        ListActivePersonalCenterSettingsCommand cmd = new ListActivePersonalCenterSettingsCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        ListActivePersonalCenterSettingsRequest request = new ListActivePersonalCenterSettingsRequest(getContext(), cmd);
        request.setRestCallback(this);
        request.setId(1);
        executeRequest(request.call());
    }

    public final List<PersonalCenterSettingDTO> buildDefaultDtos() {
        ArrayList list = new ArrayList();

        PersonalCenterSettingDTO personalCaSetSettingDTO = new PersonalCenterSettingDTO();
        personalCaSetSettingDTO.setName(ModuleApplication.getContext().getString(R.string.account_service_application));
        personalCaSetSettingDTO.setType((int) AccountConfigType.MY_APPLY.getCode().byteValue());
        personalCaSetSettingDTO.setGroupType((byte) 0);
        personalCaSetSettingDTO.setShowable((byte) 1);
        list.add(personalCaSetSettingDTO);

        PersonalCenterSettingDTO addressSetSettingDTO = new PersonalCenterSettingDTO();
        addressSetSettingDTO.setName(ModuleApplication.getContext().getString(R.string.account_auth_info));
        addressSetSettingDTO.setType((int) AccountConfigType.MY_ADDRESS.getCode().byteValue());
        addressSetSettingDTO.setGroupType((byte) 0);
        addressSetSettingDTO.setShowable((byte) 1);
        list.add(addressSetSettingDTO);

        PersonalCenterSettingDTO settingDTO = new PersonalCenterSettingDTO();
        settingDTO.setName(ModuleApplication.getContext().getString(R.string.account_setting));
        settingDTO.setType((int) AccountConfigType.SETTING.getCode().byteValue());
        settingDTO.setGroupType((byte) 1);
        settingDTO.setShowable((byte) 1);
        list.add(settingDTO);

        return list;
    }

    public final ListActivePersonalCenterSettingsResponse createDefaultResponse() {
        ListActivePersonalCenterSettingsResponse response = new ListActivePersonalCenterSettingsResponse();
        response.setListDtos(buildDefaultDtos());
        return response;
    }

    public final void requestTreasure() {
        if (!isFinishing() && isAdded() && LogonHelper.isLoggedIn()) {
            RestRequestBase restRequestBase = this.treasureRequest;
            boolean running = (restRequestBase == null ? null : restRequestBase.getRestState()) == RestRequestBase.RestState.RUNNING;
            if (!running) {
                GetUserTreasureNewRequest request = new GetUserTreasureNewRequest(getContext());
                request.setRestCallback(this);
                request.setId(2);
                executeRequest(request.call());
                this.treasureRequest = request;
            }
        }
    }

    public final void requestMemberInfo() {
        if (!isFinishing() && isAdded() && LogonHelper.isLoggedIn()) {
            RestRequestBase memberInfoRequest = this.memberInfoRequest;
            boolean running = (memberInfoRequest == null ? null : memberInfoRequest.getRestState()) == RestRequestBase.RestState.RUNNING;
            if (!running) {
                ListMemberInfoRequest request = new ListMemberInfoRequest(getContext());
                request.setRestCallback(this);
                request.setId(3);
                executeRequest(request.call());
                this.memberInfoRequest = request;
            }
        }
    }

    public final void refreshViews() {
        if (isAdded() && getContext() != null && settings != null) {
            ListActivePersonalCenterSettingsResponse response = settings;
            Collection listDtos = response == null ? null : response.getListDtos();
            List groupDtos = (listDtos == null || listDtos.isEmpty()) ? buildDefaultDtos() : response.getListDtos();
            if (nickInfoView == null) {
                AccountNickInfoView accountNickInfoView = new AccountNickInfoView(getActivity(), binding.layoutContent, isInMain, fragmentIndex);
                nickInfoView = accountNickInfoView;
            }
            if (nickInfoView != null) {
                if (nickInfoView.getView().getParent() == null) {
                    binding.layoutNickInfoContainer.addView(nickInfoView.getView(), -1, -2);
                }
                nickInfoView.update(response.getBasicDtos());
            }
            if (blockListView == null) {
                AccountBlockListView accountBlockListView = new AccountBlockListView(getActivity(), binding.layoutContent, isInMain, fragmentIndex);
                blockListView = accountBlockListView;
            }
            if (blockListView != null) {
                if (blockListView.getView().getParent() == null) {
                    binding.layoutBlockListContainer.addView(blockListView.getView(), -1, -2);
                }
                blockListView.update(response.getBlockDtos());
            }

            if (groupListView == null) {
                AccountGroupListView accountGroupListView = new AccountGroupListView(getActivity(), binding.layoutContent, isInMain, fragmentIndex);
                groupListView = accountGroupListView;
            }
            if (groupListView != null) {
                if (groupListView.getView().getParent() == null) {
                    binding.layoutGroupListContainer.addView(groupListView.getView(), -1, -2);
                }
                groupListView.update(groupDtos);
            }
        }
    }

    public final void updateStatusBar() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            ImmersionBar.with(activity).statusBarDarkFont(true).supportActionBar(true).init();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        updateStatusBar();
    }

    @Override
    public void onContentDirty(Uri uri) {
        if (!isAdded()) {
            return;
        }
        if (CacheProvider.CacheUri.CONTENT_USER_URI.equals(uri)) {
            binding.layoutNickInfoContainer.removeAllViewsInLayout();
            binding.layoutBlockListContainer.removeAllViewsInLayout();
            binding.layoutGroupListContainer.removeAllViewsInLayout();
            AccountNickInfoView accountNickInfoView = null;
            nickInfoView = accountNickInfoView;
            AccountBlockListView accountBlockListView = null;
            blockListView = accountBlockListView;
            AccountGroupListView accountGroupListView = null;
            groupListView = accountGroupListView;

            refreshViews();
            requestTreasure();
            requestMemberInfo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAccountBinding inflate = FragmentAccountBinding.inflate(inflater, container, false);
        binding = inflate;
        FrameLayout root = binding.root;
        return root;
    }

    @Override
    public void onDestroyView() {
        ChangeNotifier changeNotifier = contentNotifier;
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPageItemClick(OnPageItemClickEvent event) {
        if (!isFinishing() && isAdded() && event != null) {
            pendingType = event.getType();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request != null && response != null) {
            switch (request.getId()) {
                case 1: {
                    ListActivePersonalCenterSettingsRestResponse listRestResponse = (ListActivePersonalCenterSettingsRestResponse) response;
                    ListActivePersonalCenterSettingsResponse resp = listRestResponse.getResponse();
                    if (resp == null) {
                        resp = createDefaultResponse();
                    }
                    settings = resp;
                    UiProgress uiProgress = this.progress;
                    if (uiProgress != null) {
                        uiProgress.loadingSuccess();
                    }
                    refreshViews();

                    // Re-post cached results so the freshly built views receive them
                    GetUserTreasureNewResponse treasureResp = treasureResponse;
                    if (treasureResp != null) {
                        EventBus.getDefault().post(new GetUserTreasureEvent(treasureResp));
                    }

                    ListMemberInfosRestResponse memberInfosResp = memberInfosResponse;
                    if (memberInfosResp != null && memberInfosResp.getResponse() != null) {
                        EventBus.getDefault().post(memberInfosResp.getResponse());
                    }
                    break;
                }
                case 2: {
                    GetUserTreasureNewRestResponse restResponse = (GetUserTreasureNewRestResponse) response;
                    GetUserTreasureNewResponse resp = restResponse.getResponse();
                    treasureResponse = resp;
                    if (resp != null) {
                        EventBus.getDefault().post(new GetUserTreasureEvent(resp));
                    }
                    break;
                }
                case 3: {
                    ListMemberInfosRestResponse infosResponse = (ListMemberInfosRestResponse) response;
                    memberInfosResponse = infosResponse;
                    if (infosResponse != null && infosResponse.getResponse() != null) {
                        EventBus.getDefault().post(infosResponse.getResponse());
                    }
                    break;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        Integer num = null;

        if (request != null) {
            num = request.getId();
        }
        if (num != null && num.intValue() == 1) {
            UiProgress uiProgress = this.progress;
            if (uiProgress != null) {
                uiProgress.loadingSuccess();
            }
            if (settings == null) {
                settings = createDefaultResponse();
                refreshViews();
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        if (restState != RestRequestBase.RestState.QUIT || request == null) {
            return;
        }
        if (request.getId() != 1) {
            return;
        }
        UiProgress uiProgress = progress;
        if (uiProgress != null) {
            uiProgress.loadingSuccess();
        }
        if (settings == null) {
            settings = createDefaultResponse();
            refreshViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            if (isInMain) {
                if (getActivity() instanceof MainActivity) {
                    FragmentActivity activity = getActivity();
                    StandardMainFragment mainFragment = ((MainActivity) activity).getMainFragment();
                    if (mainFragment != null) {
                        fragmentIndex = mainFragment.getFragmentIndex(this);
                    }
                }
                binding.root.setPadding(0, DensityUtils.getStatusBarHeight(requireContext()), 0, 0);
            } else {
                setTitle(R.string.personal_center);
                binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_white));
            }

            ChangeNotifier register = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONTENT_USER_URI}, this).register();
            contentNotifier = register;
            if (settings == null) {
                this.progress = new UiProgress(getContext(), new SettingsRetryCallback(this));
                UiProgress uiProgress = this.progress;
                if (uiProgress != null) {
                    uiProgress.attach(binding.root, binding.smartRefreshLayout);
                }
                UiProgress uiProgress2 = this.progress;
                if (uiProgress2 != null) {
                    uiProgress2.loading();
                }
            } else {
                refreshViews();
            }
            requestTreasure();
            requestMemberInfo();
            requestSettings();
        }

        AccountTrackUtils.Companion.trackPageView();

        byte code = AccountConfigType.MY_ADDRESS.getCode();
        Integer num = pendingType;
        if (num != null && code == num) {
            DataSync.startService(getContext(), 2);
        }
        pendingType = null;
        updateStatusBar();
        requestTreasure();
        requestMemberInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getParentFragment() != null && (getActivity() instanceof MainActivity)) {
            isInMain = true;
        }
        settings = AccountPreferences.getAccountConfig();
        firstResume = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static final void actionActivity(Context context) {
        Companion.actionActivity(context);
    }

    public static final AccountFragment newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        public final void actionActivity(Context context) {
            FragmentLaunch.launch(context, AccountFragment.class);
        }

        public final AccountFragment newInstance() {
            return new AccountFragment();
        }
    }

    /** The "me" page's progress callback: every retry asks for the settings again. */
    public static final class SettingsRetryCallback implements UiProgress.Callback {
        public final AccountFragment this$0;

        public SettingsRetryCallback(AccountFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void todoAfterEmpty() {
            this$0.requestSettings();
        }

        @Override
        public void todoAfterError() {
            this$0.requestSettings();
        }

        @Override
        public void todoAfterNetworkBlocked() {
            this$0.requestSettings();
        }
    }

}
