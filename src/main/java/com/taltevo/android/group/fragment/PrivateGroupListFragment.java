package com.taltevo.android.group.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class PrivateGroupListFragment extends BaseFragment {

    public static void actionActivity(Context context, int privateFlag) {
        Bundle extras = new Bundle();
        extras.putInt("privateFlag", privateFlag);
        FragmentLaunch.launch(context, PrivateGroupListFragment.class.getName(), extras);
    }
}
