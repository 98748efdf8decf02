package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class ServiceAllianceCategoryListFragment extends BaseFragment {

    /** The states of the category list (the switch table in ServiceAllianceCategoryListFragment$2 follows them). */
    public enum UiScene {
        LOADING, LOADING_SUCCESS, LOADING_FAILED, LOADING_EMPTY, NET_CONNECTED_OUT
    }

    public static void actionActivity(Context context, String title, long type, long parentId) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putLong("type", type);
        extras.putLong("parentId", parentId);
        FragmentLaunch.launch(context, ServiceAllianceCategoryListFragment.class.getName(), extras);
    }
}
