package com.taltevo.android.vendor.modual.newsfeed.fragment;

import com.taltevo.android.base.BaseFragment;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class MyNewsFeedFragment extends BaseFragment {
}
