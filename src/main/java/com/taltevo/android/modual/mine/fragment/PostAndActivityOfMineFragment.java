package com.taltevo.android.modual.mine.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/**
 * Host of the routes to this page (my posts and activities, and my favourites), shown in FragmentLaunch
 * with the route's extras as arguments.
 */
public class PostAndActivityOfMineFragment extends BaseFragment {

    public static void actionActivity(Context context, Bundle extras) {
        FragmentLaunch.launch(context, PostAndActivityOfMineFragment.class.getName(), extras);
    }

    public static void actionFavActivity(Context context, Bundle extras) {
        FragmentLaunch.launch(context, PostAndActivityOfMineFragment.class.getName(), extras);
    }
}
