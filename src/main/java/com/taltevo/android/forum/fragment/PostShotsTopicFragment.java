package com.taltevo.android.forum.fragment;

import com.taltevo.android.base.BaseFragment;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class PostShotsTopicFragment extends BaseFragment {
}
