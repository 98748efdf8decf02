package com.taltevo.android.vendor.modual.associationindex.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessPageController;
import com.taltevo.android.access.ui.AccessErrorHintFragment;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.associationindex.handler.BaseAssociationHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.InsideUrlHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OfflinePackageHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OutsideUrlHandler;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.portal.ClientHandlerType;

import app.util.CommonHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class AssociationIndexAdapter extends FragmentPagerAdapter {

    public Context context;

    public List<LaunchPadApp> apps = new ArrayList<>();

    public SparseArray<Fragment> fragments = new SparseArray<>();

    public AssociationIndexAdapter(Activity context, FragmentManager fm, List<LaunchPadApp> apps) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;

        if (apps != null) {
            this.apps = apps;
        }

        int i = 0;
        for (LaunchPadApp app : this.apps) {

            if (i == 0){
                fragments.put(i, createFragment(app));
            } else {
                Fragment fragment = createFragment(app);
                fragments.put(i, FragmentDelayer.newInstance(fragment.getClass().getName(), fragment.getArguments()));
            }
            i++;
        }
    }

    public final Fragment createFragment(LaunchPadApp app) {

        /*一、判断权限*/
        if (app != null && app.getAppDTO() != null) {
            AccessControlType accessControlType = AccessControlType.fromCode(app.getAppDTO().getAccessControlType());
            if (accessControlType != null && accessControlType != AccessControlType.ALL) {
                switch (accessControlType) {
                    case LOGON:      // 验权
                        if (!AccessPageController.verify(context, Access.AUTH, true)) {
                            return AccessErrorHintFragment.getInstance(0);
                        }
                        break;
                    case AUTH:      // 验权、并开通服务
                        if (!AccessPageController.verify(context, Access.AUTH, true)) {
                            return AccessErrorHintFragment.getInstance(0);
                        }
                        if(!AccessPageController.verify(context, Access.SERVICE, true)){
                            return AccessErrorHintFragment.getInstance(1);
                        }
                        break;
                }
            }
        }

        /*二、首页模块处理*/
        String url = app != null && !Utils.isNullString(app.getRouter()) ? app.getRouter() : StringFog.decrypt("");
        String firstKey = StringFog.decrypt("");
        String secondKey = StringFog.decrypt("");
        String innerKey = StringFog.decrypt("");
        String firstValue = WebUrlUtils.queryParameter(url, firstKey);
        String secondValue = WebUrlUtils.queryParameter(url, secondKey);
        if (!(TextUtils.isEmpty(firstValue) && TextUtils.isEmpty(secondValue))) {
            String destValue = !TextUtils.isEmpty(firstValue) ? firstValue : secondValue;
            String destKey = TextUtils.isEmpty(firstValue) ? secondKey : firstKey;
            String destUrl = null;
            int index = destValue.contains(StringFog.decrypt("")) ? destValue.indexOf(StringFog.decrypt("")) : destValue.length();
            String protocolUrl = destValue.substring(0, index);
            String params = destValue.substring(index);
            protocolUrl = WebUrlUtils.replaceParameter(protocolUrl, innerKey, String.valueOf(0));
            destValue = protocolUrl + params;
            destUrl = WebUrlUtils.replaceParameter(url, destKey, URLEncoder.encode(destValue));
            url = destUrl;
        }
        Uri uri = Uri.parse(url);

        String clientHandlerType = uri.getQueryParameter(StringFog.decrypt(""));
        BaseAssociationHandler moduleHandler = null;
        Byte type = null;
        try {
            type = Byte.valueOf(clientHandlerType);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        Fragment fragment = null;

        ClientHandlerType moduleHandlerType = ClientHandlerType.fromCode(type);
        if (moduleHandlerType != null) {
            switch (moduleHandlerType) {
                case OUTSIDE_URL:
                    moduleHandler = new OutsideUrlHandler(context, uri, ModuleDispatchingController.getExtraQuery(url));
                    break;
                case INSIDE_URL:
                    moduleHandler = new InsideUrlHandler(context, uri, ModuleDispatchingController.getExtraQuery(url));
                    break;
                case OFFLINE_PACKAGE:
                    moduleHandler = new OfflinePackageHandler(context, uri, ModuleDispatchingController.getExtraQuery(url));
                    break;
            }
            if (moduleHandler != null) {

                fragment = moduleHandler.getFragment();
                if (fragment != null) {

                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
                    arguments.putBoolean(StringFog.decrypt(""), false);
                    return fragment;
                }
            }
        }

        uri = Uri.parse(url.contains(StringFog.decrypt(""))
                ? CommonHelper.appendDecryptedReturn("", CommonHelper.newBuilderFrom(url))
                : CommonHelper.appendDecryptedReturn("", CommonHelper.newBuilderFrom(url)));

        return Router.resolveFragment(uri);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void update(FragmentManager fm, List<LaunchPadApp> appItems) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            try {
                Fragment fragment = fragments.get(i);
                if (fragment != null) {
                    ft.remove(fragment);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        ft.commitAllowingStateLoss();
        fragments.clear();

        if (appItems != null) {
            this.apps = appItems;
        }

        int i = 0;
        for (LaunchPadApp app : this.apps) {

                if (i == 0){
                    fragments.put(i, createFragment(app));
                } else {
                    Fragment fragment = createFragment(app);
                    fragments.put(i, FragmentDelayer.newInstance(fragment.getClass().getName(), fragment.getArguments()));
                }
                i++;
        }

        if (context != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return apps.get(position).getName();
    }


}
