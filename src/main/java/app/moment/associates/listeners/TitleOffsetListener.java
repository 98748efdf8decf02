package app.moment.associates.listeners;

import android.text.TextUtils;

import com.taltevo.android.common.navigationbar.AppBarLayoutHelper;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class TitleOffsetListener implements AppBarLayoutHelper.OnOffsetChangedListener {
    private final OAAssociatesMainActivity activity;

    public TitleOffsetListener(OAAssociatesMainActivity act) {
        activity = act;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, double normalAlpha, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        if (Math.abs(verticalOffset) == totalScrollRange) {
            //至顶了
            if (!activity.isCollapsed) {
                activity.isCollapsed = true;
                activity.navigationBar.setTitle(TextUtils.isEmpty(activity.title) ? activity.getString(R.string.oa_associates_association) : activity.title);
                activity.navigationBar.setArrowOrientation(ZlNavigationBar.ArrowOrientation.DOWN);
                activity.navigationBar.setTitleClickable(true);
                activity.invalidateOptionsMenu();
            }
        } else {
            if (activity.isCollapsed) {
                activity.navigationBar.setTitle("");
                activity.navigationBar.setArrowOrientation(ZlNavigationBar.ArrowOrientation.NONE);
                activity.navigationBar.setTitleClickable(false);
                activity.isCollapsed = false;
                activity.invalidateOptionsMenu();
            }
        }
        double offset = Math.abs(verticalOffset);
        if (offset >= normalAlpha) {
            offset = 1;
        } else {
            offset = offset / normalAlpha;
        }
        float alpha = 1f - (float) offset;
        activity.headerView.setAlpha(alpha);
    }
}
