package com.taltevo.android.vendor.main.fragment.container;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadMMKV;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.services.FindNearbyCommunityService;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.modual.address.repository.AddressRepository;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.portal.TopBarSettingDTO;
import com.taltevo.rest.portal.TopBarSettingType;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseLaunchpadFragment extends BaseFragment implements LaunchpadInterface, CommunityHelper.OnCommunityChangedListener, AddressHelper.OnAddressChangedListener {

    public int cardLevel = 0;
    public int themeMode = 0;

    public boolean scanEnabled;
    public String trackingId;
    public String launchpadName;

    public Byte topBarSettingsFlag;
    public List<TopBarSettingDTO> topBarSettings;

    @ColorInt
    public int getBackgroundColor() {
        if(themeMode == 2) {
            return ContextCompat.getColor(ModuleApplication.getContext(), Constant.LAUNCHPAD_BACKGROUND_COLOR_DARK);
        }
        if(cardLevel > 0) {
            return ContextCompat.getColor(ModuleApplication.getContext(), Constant.LAUNCHPAD_BACKGROUND_COLOR_LIGHT_CARD);
        }
        return ContextCompat.getColor(ModuleApplication.getContext(), Constant.LAUNCHPAD_BACKGROUND_COLOR_LIGHT_TILED);
    }

    @ColorInt
    public int getDividerColor() {
        if(themeMode == 2) {
            return ContextCompat.getColor(ModuleApplication.getContext(), Constant.DIVIDER_COLOR_DARK);
        }
        return ContextCompat.getColor(ModuleApplication.getContext(), Constant.DIVIDER_COLOR_LIGHT);
    }

    @Override
    public void onCommunityChanged() {
        reportCurrentCommunityVisit();
    }
    @Override
    public void onAddressChanged() {}

    public final void reportCurrentCommunityVisit() {
        CommunityModel communityModel = CommunityHelper.getCurrent();
        if (communityModel != null && communityModel.getId() != null) {
            AddressRepository.INSTANCE.setUserVisitRequest(ModuleApplication.getContext(), communityModel.getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if(bundle != null) {
            scanEnabled = getArguments().getBoolean(StringFog.decrypt(""), false);
            trackingId = bundle.getString(StringFog.decrypt(""));
            topBarSettingsFlag = bundle.getByte(StringFog.decrypt(""), TrueOrFalseFlag.FALSE.getCode().byteValue());
            try {
                topBarSettings = GsonHelper.fromJson(bundle.getString(StringFog.decrypt("")), new TypeToken<List<TopBarSettingDTO>>(){}.getType());
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);
        reportCurrentCommunityVisit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
    }

    /**
     * 近期位置范围发现新小区
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNearbyCommunityTip(FindNearbyCommunityService.Tip tip) {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (!isForeground()) {
            return;
        }
        if (CommunityHelper.nearbyCommunity == null || CommunityHelper.nearbyCommunity.getId() == null) {
            return;
        }
        if (!CommunityHelper.nearbyCommunity.getId().equals(CommunityHelper.getCommunityId())) {
            showNearbyCommunityDialog();
        }
    }

    public final void showNearbyCommunityDialog() {
        if (!CommunityHelper.autoSearchNearestCommunityFlag) {
            return;
        }
        if(!LaunchPadMMKV.isNearbyCommunityDailogEnable()){
            return;
        }
        CommunityInfoDTO nearbyCommunity = CommunityHelper.nearbyCommunity;
        if (nearbyCommunity != null && nearbyCommunity.getId() != null) {
            long showTimeMills = System.currentTimeMillis();
            long lastTimeMills = LaunchPadMMKV.getNearbyCommunityDialogShowTime();
            // 两次弹框至少间隔两小时
            boolean canShow = showTimeMills - lastTimeMills >= (1000 * 60 * 60 * 2);
            if (!canShow) {
                return;
            }
            LaunchPadMMKV.saveNearbyCommunityDailogShowTime(showTimeMills);
            CommunityHelper.nearbyCommunity=null;
            View dialogContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_switch_nearby_community, null);
            TextView messageTextView = dialogContent.findViewById(R.id.tv_message);
            String communityName = TextUtils.isEmpty(nearbyCommunity.getAliasName()) ? nearbyCommunity.getName()
                    : nearbyCommunity.getAliasName();
            String message = getString(R.string.launchpad_switch_to_nearest_address, communityName);
            messageTextView.setText(message);

            TextView checkBox = dialogContent.findViewById(R.id.check_box);
            checkBox.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    checkBox.setSelected(!checkBox.isSelected());
                }
            });
            checkBox.setSelected(false);

            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setView(dialogContent)
                    .setCancelable(false)
                    .setPositiveButton(R.string.switch_to, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CommunityHelper.setCurrentAndUpdateAddress(nearbyCommunity.getId());
                            LaunchPadMMKV.setNearbyCommunityDialogEnable(!checkBox.isSelected());
                        }
                    })
                    .setNegativeButton(R.string.no_switch_to, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LaunchPadMMKV.setNearbyCommunityDialogEnable(!checkBox.isSelected());
                        }
                    })
                    .create();
            dialog.show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        LaunchPadTrackUtils.trackLaunchpadView(trackingId);
        if (CommunityHelper.nearbyCommunity != null && CommunityHelper.nearbyCommunity.getId() != null) {
            if (!CommunityHelper.nearbyCommunity.getId().equals(CommunityHelper.getCommunityId())) {
                showNearbyCommunityDialog();
            }
        }
    }

    public final void tintMenuIcons(Toolbar toolbar, @ColorInt int color) {
        if (toolbar.getMenu() == null) {
            return;
        }
        int count = toolbar.getMenu().size();
        for (int i = 0; i < count; i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            item.setIcon(
                    TintUtils.tintDrawable(
                    // 消息菜单的图标取自其 ActionProvider
                    item.getItemId() == R.id.menu_alert ?
                            ((MessageAlterProvider)MenuItemCompat.getActionProvider(item)).getIcon() : item.getIcon()
                            , color)
            );
        }
    }


    public void updateStatusBarAndBackground() {
        if (getActivity() == null || getActivity().isFinishing() || getView() == null) {
            return;
        }
        if(themeMode == 2) {
            //状态栏设置白色字体
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(false)
                    .init();
            getView().setBackgroundColor(ContextCompat.getColor(getActivity(), Constant.LAUNCHPAD_BACKGROUND_COLOR_DARK));
        }else{
            //状态栏设置黑色字体
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(true)
                    .init();
            if(cardLevel > 0) {
                getView().setBackgroundColor(ContextCompat.getColor(getActivity(), Constant.LAUNCHPAD_BACKGROUND_COLOR_LIGHT_CARD));
            }else{
                getView().setBackgroundColor(ContextCompat.getColor(getActivity(), Constant.LAUNCHPAD_BACKGROUND_COLOR_LIGHT_TILED));
            }
        }
    }

    public void applyToolbarStyle(Toolbar toolbar, boolean menu) {
        if(getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if(toolbar == null) {
            return;
        }
        if(themeMode == 2) {
            if(menu){
                tintMenuIcons(toolbar, ContextCompat.getColor(getActivity(), Constant.MENU_COLOR_DARK));
            }
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), Constant.LAUNCHPAD_BACKGROUND_COLOR_DARK));
        }else{
            if(menu) {
                tintMenuIcons(toolbar, ContextCompat.getColor(getActivity(), Constant.MENU_COLOR_LIGHT));
            }
            if(cardLevel > 0) {
                toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), Constant.LAUNCHPAD_BACKGROUND_COLOR_LIGHT_CARD));
            }else{
                toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), Constant.LAUNCHPAD_BACKGROUND_COLOR_LIGHT_TILED));
            }
        }
    }

    public void updateMenuVisibility(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        MenuItem searchMenu = toolbar.getMenu().findItem(R.id.menu_action_search);
        MenuItem scanMenu = toolbar.getMenu().findItem(R.id.menu_action_qrcode);
        MenuItem alertMenu = toolbar.getMenu().findItem(R.id.menu_alert);

        if (TrueOrFalseFlag.fromCode(topBarSettingsFlag) != TrueOrFalseFlag.TRUE) {
            // 未设置显示搜索/扫一扫/消息
            if (searchMenu != null) {
                searchMenu.setVisible(true);
            }
            if (scanMenu != null) {
                scanMenu.setVisible(scanEnabled);
            }
            if (alertMenu != null) {
                alertMenu.setVisible(true);
            }
        } else {
            // 已设置时，先全部隐藏，再按各项设置显示
            if (searchMenu != null) {
                searchMenu.setVisible(false);
            }
            if (scanMenu != null) {
                scanMenu.setVisible(false);
            }
            if (alertMenu != null) {
                alertMenu.setVisible(false);
            }
            if (CollectionUtils.isNotEmpty(topBarSettings)) {
                for (TopBarSettingDTO settingDTO : topBarSettings) {
                    if (settingDTO == null) {
                        continue;
                    }
                    TopBarSettingType itemTypeEnum = TopBarSettingType.fromCode(settingDTO.getTopBarSettingType());
                    if (itemTypeEnum == null) {
                        continue;
                    }
                    TrueOrFalseFlag flag = TrueOrFalseFlag.fromCode(settingDTO.getStatus());
                    switch (itemTypeEnum) {
                        case MESSAGE:
                            if (alertMenu != null) {
                                alertMenu.setVisible(flag == TrueOrFalseFlag.TRUE);
                            }
                            break;
                        case SEARCH:
                            if (searchMenu != null) {
                                searchMenu.setVisible(flag == TrueOrFalseFlag.TRUE);
                            }
                            break;
                        case SCAN:
                            if (scanMenu != null) {
                                scanMenu.setVisible(flag == TrueOrFalseFlag.TRUE);
                            }
                            break;
                    }
                }
            }
        }
    }

}
