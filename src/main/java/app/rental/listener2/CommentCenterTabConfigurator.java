package app.rental.listener2;

import com.taltevo.android.vendor.module.rental.activity.CommentCenterActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class CommentCenterTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public static final CommentCenterTabConfigurator INSTANCE = new CommentCenterTabConfigurator();

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
        tab.setText(CommentCenterActivity.tabTitles[position]);
    }
}
