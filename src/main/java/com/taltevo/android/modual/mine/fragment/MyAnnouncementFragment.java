package com.taltevo.android.modual.mine.fragment;

import com.taltevo.android.base.BaseFragment;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class MyAnnouncementFragment extends BaseFragment {
}
