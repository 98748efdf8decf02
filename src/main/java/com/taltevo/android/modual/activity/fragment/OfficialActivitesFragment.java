package com.taltevo.android.modual.activity.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class OfficialActivitesFragment extends BaseFragment {

    public static void actionActivity(Context context, String title, Long categoryId) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        if (categoryId != null) {
            extras.putLong("categoryId", categoryId);
        }
        FragmentLaunch.launch(context, OfficialActivitesFragment.class.getName(), extras);
    }
}
