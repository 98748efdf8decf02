/*
 * Feeds a ViewPager with one ActivitiesFragment per category, each built from the shared action
 * data and its category and titled with the category's name. update swaps in new data and calls
 * notifyDataSetChanged. Because getItemPosition always answers POSITION_NONE, every existing page
 * is then destroyed and built again. setPrimaryItem records the page on screen, so that a repeated
 * tap on its tab can be passed to it. Only the current page is resumed.
 */
package com.taltevo.android.vendor.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltevo.android.vendor.main.fragment.ActivitiesFragment;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.rest.common.ActivityActionData;

import java.util.ArrayList;
import java.util.List;

/** One page of activities per activity category, titled with the category's name. */
public class ActivitiesTabAdapter extends FragmentStatePagerAdapter {
    private ActivityActionData actionData;
    /**
     * Copied into a list of the adapter's own, so later changes to the caller's list reach the
     * pager only through update.
     */
    private final List<ActivityCategoryDTO> categories = new ArrayList<>();
    private ActivitiesFragment currentFragment;

    public ActivitiesTabAdapter(FragmentManager fm, ActivityActionData actionData, List<ActivityCategoryDTO> categories) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.actionData = actionData;
        this.categories.addAll(categories);
    }

    /** Shows these categories from now on. */
    public void update(FragmentManager fm, ActivityActionData actionData, List<ActivityCategoryDTO> categories) {
        this.actionData = actionData;
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    /** The shown page's tab was tapped again: the page handles it (back to its top). */
    public void onCurrentPageClick() {
        if (currentFragment != null) {
            currentFragment.onCurrentPageClick();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ActivitiesFragment.newInstance(actionData, categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop every page on each change instead of matching old
        // fragments to new positions, so new categories never show stale pages.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Any other object clears the field, and onCurrentPageClick then does nothing.
        currentFragment = object instanceof ActivitiesFragment ? (ActivitiesFragment) object : null;
    }
}
