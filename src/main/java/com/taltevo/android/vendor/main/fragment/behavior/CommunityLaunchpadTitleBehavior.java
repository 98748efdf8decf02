package com.taltevo.android.vendor.main.fragment.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.taltevo.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class CommunityLaunchpadTitleBehavior extends CoordinatorLayout.Behavior<Toolbar> {

    public float initialToolbarY = 0;
    public float minToolbarY = 0;
    public float appBarBottom = 0;
    public float toolbarBottom = 0;
    public float scrollableTitleSize;
    public float collapsedTitleSize;
    public TextView scrollableTitleView;
    public Toolbar toolbar;

    public CommunityLaunchpadTitleBehavior() {
        super();
    }

    public CommunityLaunchpadTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {
        if (initialToolbarY == 0) {
            initialToolbarY = child.getY();
        }
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        if (scrollableTitleView == null) {
            // 可滚动布局的title
            scrollableTitleView = child.findViewById(R.id.tv_toolbar_title_scrollable);
        }
        if (scrollableTitleSize == 0) {
            scrollableTitleSize = scrollableTitleView.getTextSize();
        }
        if (collapsedTitleSize == 0) {
            // 折叠ActionBar时显示的title
            TextView toolbarTitle = appBarLayout.findViewById(R.id.tv_toolbar_title);
            collapsedTitleSize = toolbarTitle.getTextSize();
        }
        float progress;
        if (toolbar == null) {
            // AppBarLayout 内的 toolbar
            toolbar = appBarLayout.findViewById(R.id.toolbar);
            minToolbarY = toolbar.getY();
            toolbarBottom = toolbar.getBottom();
        }
        if (appBarBottom == 0) {
            appBarBottom = appBarLayout.getBottom();
        }
        float offset;
        if (initialToolbarY - minToolbarY > appBarBottom - toolbarBottom) {
            // AppBarLayout 的滚动范围小于标题的移动距离时，按 AppBarLayout 的滚动范围计算进度
            float totalScroll = appBarBottom - toolbarBottom;
            progress = 1.0f * (totalScroll + dependency.getY()) / totalScroll;
            offset = (initialToolbarY - minToolbarY) * progress + minToolbarY;
        } else {
            offset = dependency.getY() + initialToolbarY;
            if (offset < minToolbarY) {
                offset = minToolbarY;
            }
            progress = 1.0f * (offset - minToolbarY) / (initialToolbarY - minToolbarY);
        }
        child.setY(offset);
        scrollableTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (scrollableTitleSize - collapsedTitleSize) * progress + collapsedTitleSize);
        return true;
    }
}
