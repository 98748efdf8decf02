package app.moment.associates.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;

public final class ScrollToOffsetRunnable implements Runnable {
    private final OAAssociatesDetailActivity activity;
    private final RecyclerView recyclerView;

    public ScrollToOffsetRunnable(OAAssociatesDetailActivity act, RecyclerView rv) {
        activity = act;
        recyclerView = rv;
    }

    @Override
    public final void run() {
        if (activity.scrollType != 0) {
            int[] location = new int[2];
            activity.anchorView.getLocationOnScreen(location);
            recyclerView.smoothScrollBy(0,
                    location[1] - DensityUtils.getActionBarHeight(activity) - DensityUtils.getStatusBarHeight(activity));
            if (activity.scrollType == 2) {
                activity.showCommentInput();
            }
            activity.scrollType = 0;
        }
    }
}
