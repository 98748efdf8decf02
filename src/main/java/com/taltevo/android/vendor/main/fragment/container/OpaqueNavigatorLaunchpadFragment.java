package com.taltevo.android.vendor.main.fragment.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.model.LauncherActionData;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpaqueNavigatorLaunchpadFragment extends BaseLaunchpadFragment implements Toolbar.OnMenuItemClickListener {

    public static final String EXTRA_LOADING_INDEX = StringFog.decrypt("");
    public static final String EXTRA_LAYOUT_NAME = StringFog.decrypt("");
    public static final String EXTRA_TITLE = StringFog.decrypt("");

    public static final String EXTRA_LAUNCHER_ACTION = StringFog.decrypt("");

    static {
        StringFog.decrypt("");
    }

    public boolean loadingIndex = true;
    public String layoutName = StringFog.decrypt("");
    public LucencyNavigatorLaunchpadFragment lucencyFragment;    //镂空Navigator对应的LaunchPadFragment
    public TextView titleText;
    public Toolbar toolbar;
    public View titleView;
    public Handler uiHandler = new Handler();
    public ChangeNotifier changeNotifier;
    public ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {
        @Override
        public void onContentDirty(Uri uri) {
            if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) ||
                    CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessage(2);
            }
        }
    };

    public static void actionActivity(Context context, String title, String layoutName) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra(StringFog.decrypt(""), OpaqueNavigatorLaunchpadFragment.class.getName());
        intent.putExtra(EXTRA_LOADING_INDEX, false);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_LAYOUT_NAME, layoutName);
        context.startActivity(intent);
    }

    public StandardLaunchPadLayoutViewHelper getLaunchPadLayoutViewHelper() {
        if (lucencyFragment != null) {
            return lucencyFragment.getLaunchPadLayoutViewHelper();
        }
        return null;
    }

    @Override
    public void updateStatusBarAndBackground() {
        super.updateStatusBarAndBackground();

        if (getActivity() == null || getActivity().isFinishing() || getView() == null) {
            return;
        }
        int color;
        if (themeMode == 2) {
            color = ContextCompat.getColor(getActivity(), Constant.TEXT_COLOR_DARK);
        } else {
            color = ContextCompat.getColor(getActivity(), Constant.TEXT_COLOR_LIGHT);
        }
        if (null != toolbar) {
            toolbar.setTitleTextColor(color); //标题颜色
        }
        if (null != titleText) {
            titleText.setTextColor(color);
            titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, TintUtils.tintDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.uikit_navigator_company_switch_black_icon), color), null);
        }
    }

    public final void updateMessageAlert() {
        if (null == toolbar) {
            return;
        }
        Menu menu = toolbar.getMenu();
        final MenuItem item = menu.findItem(R.id.menu_alert);
        final MessageAlterProvider provider = (MessageAlterProvider) MenuItemCompat.getActionProvider(item);
        provider.update();
    }

    @Override
    public void onAddressChanged() {
        super.onAddressChanged();
        if (AddressHelper.getCurrent() == null) {
            return;
        }

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        updateStatusBarAndBackground();

        applyToolbarStyle(toolbar, true);
    }

    @Override
    public void onCommunityChanged() {
        super.onCommunityChanged();

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_opaque_navigator_launchpad, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(StringFog.decrypt(""));
            loadingIndex = bundle.getBoolean(EXTRA_LOADING_INDEX, false);
            layoutName = bundle.getString(EXTRA_LAYOUT_NAME);
            String launcherAction = getArguments().getString(EXTRA_LAUNCHER_ACTION);
            if (!TextUtils.isEmpty(launcherAction)) {
                LauncherActionData launcherActionData = GsonHelper.fromJson(launcherAction, LauncherActionData.class);
                if (launcherActionData != null && launcherActionData.getLayoutName() != null) {
                    layoutName = launcherActionData.getLayoutName();
                    loadingIndex = launcherActionData.isLoadingIndex();
                }
            }
        }

        if (loadingIndex) {
            view.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (!AccessController.verify(getActivity(), Access.AUTH)) {
            return false;
        }

        if (item.getItemId() == R.id.menu_action_search) {
            if (getLaunchPadLayoutViewHelper() != null) {
                SearchV2Activity.actionActivity(getActivity(), getLaunchPadLayoutViewHelper().getLayoutId(), CommunityHelper.getCommunityId());
            }

            if (loadingIndex) {
                StatisticsUtils.logNavigationClick(StringFog.decrypt(""));
            }

            return true;
        } else if (item.getItemId() == R.id.menu_action_qrcode) {
            if (loadingIndex) {
                StatisticsUtils.logNavigationClick(StringFog.decrypt(""));
            }

            if (AccessController.verify(getContext(), Access.AUTH)) {
                if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                } else {
                    QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                    CaptureActivity.actionActivity(getActivity());
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ArrayUtils.isEmpty(grantResults)) {
            return;
        }
        if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ContextHelper.setCurrentLaunchpadType(2);

        updateStatusBarAndBackground();

        applyToolbarStyle(toolbar, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        updateAddress();
        updateMenuVisibility(toolbar);
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    updateMessageAlert();
                    break;
            }

        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
        titleText = titleView.findViewById(R.id.tv_title);
        titleText.setOnClickListener(titleClickListener);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        if (scanEnabled) {
            toolbar.setTitle("");
            toolbar.addView(titleView);
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_white));
        } else {
            toolbar.setTitle(title);
            //显示默认title
            toolbar.setBackgroundResource(R.drawable.uikit_navigator_divider_icon);
        }
        toolbar.setOnMenuItemClickListener(this);
        toolbar.inflateMenu(R.menu.menu_main);
        updateMessageAlert();

        updateAddress();
        updateMenuVisibility(toolbar);

        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_LAYOUT_NAME, layoutName);
        bundle.putBoolean(StringFog.decrypt(""), false);

        lucencyFragment = (LucencyNavigatorLaunchpadFragment) Fragment.instantiate(getContext(), (LucencyNavigatorLaunchpadFragment.class).getName(), bundle);
        lucencyFragment.setCallback(new OpaqueLaunchpadCallback(this));
        transaction.replace(R.id.layout_content, lucencyFragment, (LucencyNavigatorLaunchpadFragment.class).getName());

        transaction.commitAllowingStateLoss();

        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONVERSATION_MESSAGE, CacheProvider.CacheUri.MESSAGE_SNAPSHOT}, contentListener).register();
    }

    public MildClickListener titleClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_title) {
                StatisticsUtils.logNavigationClick(StringFog.decrypt(""));
                SceneSwitchAddressActivity.actionActivity(requireActivity());
            }
        }
    };

    public void updateAddress() {
        titleText.postDelayed(new Runnable() {
            @Override
            public void run() {
                titleText.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());
            }
        }, 50);
    }
}
