package com.taltevo.android.vendor.module.bridetia.admin.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import app.util.CommonHelper;

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.module.bridetia.BridetiaTrack;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorActivityBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

/**
 * 实时监控
 */
public final class MonitorActivity extends BaseFragmentActivity implements TabHost.OnTabChangeListener {
    public static final Companion Companion = new Companion();

    //资源
    public final Class<? extends Object>[] tabFragments = new Class[]{ RealTimeMonitorFragment.class, ExceptionWarningFragment.class };
    public static final String[] tabTitles = new String[]{
            ModuleApplication.getContext().getString(R.string.bridetia_real_time_monitor),
            ModuleApplication.getContext().getString(R.string.bridetia_exception_reminder)};
    public final int[] tabIcons = {R.drawable.bridetia_selector_real_time_monitor, R.drawable.bridetia_selector_exception_reminder};

    public BridetiaAdminMonitorActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorActivityBinding binding =
                com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorActivityBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        //statusbar color
        CommonHelper.initStatusBar(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);
        // setup tab host
        binding.tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        TabWidget tabWidget = binding.tabhost.getTabWidget();
        tabWidget.setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        final Bundle extras = getIntent().getExtras();
        for (int index=0; index < tabTitles.length; ++index) {
            TabHost.TabSpec tabSpec = binding.tabhost.newTabSpec(tabTitles[index]);
            @SuppressLint("InflateParams")
            View tabContent = View.inflate(this, R.layout.bridetia_tabcontent, null);
            // tab view
            ((ImageView)tabContent.findViewById(R.id.image)).setImageResource(tabIcons[index]);
            ((TextView)tabContent.findViewById(R.id.text)).setText(tabTitles[index]);
            tabSpec.setIndicator(tabContent);
            // add fragment
            binding.tabhost.addTab(tabSpec, tabFragments[index], extras);
        }
        binding.tabhost.setOnTabChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MMKV mmkv = MMKV.mmkvWithID(StringFog.decrypt(""));
        Integer owner = mmkv == null ? null : mmkv.decodeInt(StringFog.decrypt(""), BridetiaValueOwnerType.COMMUNITY.getCode().byteValue());
        BridetiaValueOwnerType ownerType = BridetiaValueOwnerType.fromCode(owner != null ? Byte.valueOf((byte) owner.intValue()) : null);
        if (ownerType == null) {
            return;
        }
        switch (ownerType) {
            case COMMUNITY: {//园区
                if (TextUtils.isEmpty(actionBarTitle)) {
                    setTitle(R.string.bridetia_title_community_monitor);
                } else {
                    setTitle(actionBarTitle);
                }
				BridetiaTrack.Companion.visitParkcameraEvent();
                break;
            }
            case ENTERPRISE: {//企业
                if (TextUtils.isEmpty(actionBarTitle)) {
                    setTitle(R.string.bridetia_title_enterprise_monitor);
                } else {
                    setTitle(actionBarTitle);
                }
				BridetiaTrack.Companion.visitComcameraEvent();
                break;
            }
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        if (Intrinsics.areEqual(tabId, ModuleApplication.getContext().getString(R.string.bridetia_real_time_monitor))) {
            setTitle(actionBarTitle);
        } else if (Intrinsics.areEqual(tabId, ModuleApplication.getContext().getString(R.string.bridetia_exception_reminder))){
            setTitle(R.string.bridetia_monitor_exception_reminder);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final void actionActivity(Context context, Bundle extras) {
            Intent indent = new Intent(context, MonitorActivity.class);
            indent.putExtras(extras);
            context.startActivity(indent);
        }
    }

    public static final void actionActivity(Context context, Bundle extras) {
        Companion.actionActivity(context, extras);
    }

}
