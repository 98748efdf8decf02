package com.taltevo.android.vendor.main.fragment.container;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment;

/**
 * 本Fragment用于加载{@link LucencyNavigatorLaunchpadFragment}、{@link AssociationIndexFragment}
 */
@Router(value = "container/index", stringParams = "layoutName", longParams = "layoutId", intParams = "containerType", booleanParams = "toolbarEnable")
public class ContainerFragment extends BaseFragment{

    public String layoutName;
    public String displayName;
    public Long layoutId;
    public int containerType;
    public boolean toolbarEnabled = true;

    public Fragment contentFragment;

    /**
     * @param bundle layoutName 配置的布局名，displayName 导航栏标题，layoutId 布局id，
     *               containerType 显示模式，toolbarEnable 是否显示Toolbar
     */
    @Router(value = "container/index", stringParams = {"layoutName", "displayName"}, longParams = "layoutId", intParams = "containerType", booleanParams = "toolbarEnable")
    public static void actionActivity(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, ContainerFragment.class.getName(), bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            containerType = bundle.getInt(StringFog.decrypt(""), 0);
            layoutName = bundle.getString(StringFog.decrypt(""));
            if (bundle.containsKey(StringFog.decrypt(""))) {
                layoutId = bundle.getLong(StringFog.decrypt(""), -1L);
            }
            displayName = bundle.getString(StringFog.decrypt(""));
            toolbarEnabled = bundle.getBoolean(StringFog.decrypt(""), true);
        }

        if (toolbarEnabled) {
            setTitle(displayName);
        }

        Bundle mBundle = new Bundle();
        mBundle.putString(StringFog.decrypt(""), layoutName);
        if (layoutId != null && layoutId > 0) {
            mBundle.putLong(StringFog.decrypt(""), layoutId);
        }
        if (containerType == 1) {
            mBundle.putBoolean(StringFog.decrypt(""), false);
            mBundle.putBoolean(StringFog.decrypt(""), false);

            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            contentFragment = Fragment.instantiate(getContext(), AssociationIndexFragment.class.getName(), mBundle);
            fragmentTransaction.replace(R.id.layout_content, contentFragment, AssociationIndexFragment.class.getName());
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            mBundle.putBoolean(StringFog.decrypt(""), false);

            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

            contentFragment = Fragment.instantiate(getContext(), LucencyNavigatorLaunchpadFragment.class.getName(), mBundle);
            fragmentTransaction.replace(R.id.layout_content, contentFragment, LucencyNavigatorLaunchpadFragment.class.getName());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
