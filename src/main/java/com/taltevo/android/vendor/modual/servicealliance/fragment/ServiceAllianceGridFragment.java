package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class ServiceAllianceGridFragment extends BaseFragment {

    public static void actionActivity(Context context, String title, long type, long parentId) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putLong("type", type);
        extras.putLong("parentId", parentId);
        FragmentLaunch.launch(context, ServiceAllianceGridFragment.class.getName(), extras);
    }
}
