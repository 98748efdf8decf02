package com.taltevo.android.modual.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import app.util.CommonHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.associationindex.handler.BaseAssociationHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.InsideUrlHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OfflinePackageHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OutsideUrlHandler;
import com.taltevo.rest.personal_center.PersonalCenterContentCategoryDTO;
import com.taltevo.rest.portal.ClientHandlerType;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PostAndActivityOfMineFragmentPagerAdapter extends FragmentPagerAdapter {
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public List<PersonalCenterContentCategoryDTO> categories = new ArrayList<>();
    public Context context;

    public PostAndActivityOfMineFragmentPagerAdapter(Context context, FragmentManager fm, List<PersonalCenterContentCategoryDTO> categories) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        if (categories != null) {
            this.categories = categories;
        }
        Fragment fragment;
        Fragment delayedFragment;
        int i  = 0;
        for (PersonalCenterContentCategoryDTO category : this.categories) {
            if (i == 0) {
                fragments.put(i, createCategoryFragment(category));
            } else {
                fragment = createCategoryFragment(category);
                delayedFragment = FragmentDelayer.newInstance(fragment.getClass().getName(), fragment.getArguments());
                fragments.put(i, delayedFragment);
            }
            i++;
        }
    }

    public final Fragment createCategoryFragment(PersonalCenterContentCategoryDTO category) {
        Bundle b =null;
        Fragment fragment = null;

        String categoryRouter;
        if (category == null || Utils.isNullString(category.getCategoryRouter())) {
            categoryRouter = StringFog.decrypt("");
        } else {
            categoryRouter = category.getCategoryRouter();
        }

        String paramKey = StringFog.decrypt("");
        String fallbackParamKey = StringFog.decrypt("");
        String innerParamKey = StringFog.decrypt("");

        String paramValue = WebUrlUtils.queryParameter(categoryRouter, paramKey);
        String targetValue = WebUrlUtils.queryParameter(categoryRouter, fallbackParamKey);

        // Reset the inner parameter of the nested value and write it back encoded
        if (!TextUtils.isEmpty(paramValue) || !TextUtils.isEmpty(targetValue)) {
            if (!TextUtils.isEmpty(paramValue)) {
                // Prefer the first parameter's value
                targetValue = paramValue;
            }
            if (TextUtils.isEmpty(paramValue)) {
                paramKey = fallbackParamKey;
            }

            String prefix;
            if (!targetValue.contains(StringFog.decrypt(""))) {
                prefix = targetValue.substring(0, targetValue.length());
            } else {
                prefix = targetValue.substring(0, targetValue.indexOf(StringFog.decrypt("")));
            }

            String postfix = targetValue.substring(prefix.length());
            prefix = WebUrlUtils.replaceParameter(prefix, innerParamKey, String.valueOf(0));
            targetValue = prefix + postfix;

            String encodeValue = URLEncoder.encode(targetValue);
            categoryRouter = WebUrlUtils.replaceParameter(categoryRouter, paramKey, encodeValue);
        }

        Uri uri = Uri.parse(categoryRouter);
        String v = uri.getQueryParameter(StringFog.decrypt(""));
        Byte handleType = null;
        try {
            handleType = Byte.valueOf(v);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ClientHandlerType handlerType = ClientHandlerType.fromCode(handleType);
        BaseAssociationHandler handler = null;
        if (handlerType != null) {
            switch (handlerType) {
                case OUTSIDE_URL:
                    handler = new OutsideUrlHandler(this.context, uri, ModuleDispatchingController.getExtraQuery(categoryRouter));
                    break;

                case INSIDE_URL:
                    handler = new InsideUrlHandler(this.context, uri, ModuleDispatchingController.getExtraQuery(categoryRouter));
                    break;

                case OFFLINE_PACKAGE:
                    handler = new OfflinePackageHandler(this.context, uri, ModuleDispatchingController.getExtraQuery(categoryRouter));
                    break;

                default:
                    break;
            }

            if (handler != null) {
                fragment = handler.getFragment();
                if (fragment != null) {
                    b = fragment.getArguments();
                    if (b == null) {
                        b = new Bundle();
                    }
                    b.putBoolean(StringFog.decrypt(""), false);
                    return fragment;
                }
            }
        }

        if (categoryRouter.contains(StringFog.decrypt(""))) {
            categoryRouter = CommonHelper.appendDecryptedReturn("", CommonHelper.newBuilderFrom(categoryRouter));

        } else {

            categoryRouter = CommonHelper.appendDecryptedReturn("", CommonHelper.newBuilderFrom(categoryRouter));
        }
        fragment = Router.resolveFragment(Uri.parse(categoryRouter));
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    public List<TabItem> getTabItems() {
        List<TabItem> items = new ArrayList<>();
        TabItem item;
        int i  = 0;
        for (PersonalCenterContentCategoryDTO category : categories) {
            item = CommonHelper.createTabItem(i, i);
            item.setName(category.getCategoryName());
            items.add(item);
            i++;
        }
        return items;
    }

    public void update(FragmentManager fragmentManager, List<PersonalCenterContentCategoryDTO> categories) {
        //Remove All Exists Fragments
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            try {
                Fragment f = fragments.get(i);
                if (f != null)
                    fragmentTransaction.remove(f);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
        fragments.clear();

        if (categories != null) {
            this.categories = categories;
        }
        Fragment fragment;
        Fragment delayedFragment;
        int i = 0;
        for (PersonalCenterContentCategoryDTO category : this.categories) {
            if (i == 0) {
                fragments.put(i, createCategoryFragment(category));
            } else {
                fragment = createCategoryFragment(category);
                delayedFragment = FragmentDelayer.newInstance(fragment.getClass().getName(), fragment.getArguments());
                fragments.put(i, delayedFragment);
            }
            i++;
        }

        if (context != null) {
            this.notifyDataSetChanged();
        }
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
