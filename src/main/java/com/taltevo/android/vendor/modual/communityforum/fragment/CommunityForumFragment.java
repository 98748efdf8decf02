package com.taltevo.android.vendor.modual.communityforum.fragment;

import com.taltevo.android.base.BaseFragment;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class CommunityForumFragment extends BaseFragment {
}
