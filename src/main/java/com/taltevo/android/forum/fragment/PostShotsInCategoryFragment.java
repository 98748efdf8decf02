/*
 * Packs a category listing's parameters into a Bundle and opens this fragment through
 * FragmentLaunch by class name.
 */
package com.taltevo.android.forum.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Host of the route to this page, shown in FragmentLaunch with the route's extras as arguments. */
public class PostShotsInCategoryFragment extends BaseFragment {

    public static void actionActivity(Context context, String entityTag, String title, long forumId, byte visibleRegionType, long visibleRegionId, Long contentCategory, Long actionCategory, String excludeCategories) {
        Bundle extras = new Bundle();
        extras.putString("entityTag", entityTag);
        extras.putString("title", title);
        extras.putLong("forumId", forumId);
        extras.putByte("visibleRegionType", visibleRegionType);
        extras.putLong("visibleRegionId", visibleRegionId);
        // Bundle.putLong takes a primitive, so unboxing a null Long would throw; a null category
        // is left out, and the reader sees the key as absent.
        if (contentCategory != null) {
            extras.putLong("contentCategory", contentCategory);
        }
        if (actionCategory != null) {
            extras.putLong("actionCategory", actionCategory);
        }
        // putString accepts null, so excludeCategories is stored even when there is none.
        extras.putString("excludeCategories", excludeCategories);
        FragmentLaunch.launch(context, PostShotsInCategoryFragment.class.getName(), extras);
    }
}
