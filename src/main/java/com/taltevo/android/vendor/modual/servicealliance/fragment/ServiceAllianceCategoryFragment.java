package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Host of a category's providers page: an empty page titled with the category's name, opened with its ids. */
public class ServiceAllianceCategoryFragment extends BaseFragment {

    public static void actionActivity(Context context, Long id, Long parentId, long communityId, String name, Byte displayMode) {
        Bundle extras = new Bundle();
        extras.putString("title", name);
        extras.putLong("id", id == null ? 0 : id);
        extras.putLong("parentId", parentId == null ? 0 : parentId);
        extras.putLong("communityId", communityId);
        FragmentLaunch.launch(context, ServiceAllianceCategoryFragment.class.getName(), extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getArguments() == null ? null : getArguments().getString("title"));
    }
}
