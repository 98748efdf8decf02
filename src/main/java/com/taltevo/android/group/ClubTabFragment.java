package com.taltevo.android.group;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class ClubTabFragment extends BaseFragment {

    public static void actionActivity(Context context, Bundle extras) {
        FragmentLaunch.launch(context, ClubTabFragment.class.getName(), extras);
    }
}
