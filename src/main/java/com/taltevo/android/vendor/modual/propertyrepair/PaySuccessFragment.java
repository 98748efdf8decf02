package com.taltevo.android.vendor.modual.propertyrepair;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class PaySuccessFragment extends BaseFragment {

    public static void actionActivity(Context context, Bundle extras) {
        FragmentLaunch.launch(context, PaySuccessFragment.class.getName(), extras);
    }
}
