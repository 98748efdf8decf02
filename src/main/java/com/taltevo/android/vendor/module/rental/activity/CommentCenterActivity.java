/*
 * Hosts two pages in a ViewPager2 joined to a TabLayout. Page 0 is a WaitingCommentFragment and
 * every other position is a CommentedFragment. The page count is the length of tabTitles, which
 * onCreate sets to two strings, and CommentCenterTabConfigurator sets up each tab.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.fragment.CommentedFragment;
import com.taltevo.android.vendor.module.rental.fragment.WaitingCommentFragment;

import app.rental.listener2.CommentCenterTabConfigurator;

/** The user's comments on booked resources: a tab of orders waiting for one, a tab of those written. */
public class CommentCenterActivity extends BaseFragmentActivity {
    /**
     * A static field that each onCreate overwrites. The adapter reads its length as the page
     * count.
     */
    public static String[] tabTitles;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_activity_comment_center);
        // Filled before the adapter is set, because getItemCount reads its length.
        tabTitles = new String[]{getString(R.string.rental_comment_waiting), getString(R.string.rental_comment_written)};
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Only position 0 gets the waiting list. With two titles, position 1 is the
                // written comments.
                return position == 0 ? new WaitingCommentFragment() : new CommentedFragment();
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // TabLayoutMediator requires the pager's adapter when attach() runs, so this must stay
        // after setAdapter.
        new TabLayoutMediator(tabLayout, viewPager, CommentCenterTabConfigurator.INSTANCE).attach();
    }
}
