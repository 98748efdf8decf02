package app.moment.associates.listeners;

import android.text.TextPaint;
import android.text.TextUtils;

import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;

public final class TitleRefreshRunnable implements Runnable {
    private final OAAssociatesMainActivity activity;

    public TitleRefreshRunnable(OAAssociatesMainActivity act) {
        activity = act;
    }

    @Override
    public final void run() {
        if (activity.selectedTag == null || activity.selectedTag.getId() == null || activity.selectedTag.getId() == 0) {
            activity.title = activity.getString(R.string.oa_associates_association);
        } else {
            activity.title =
                    !TextUtils.isEmpty(activity.selectedTag.getName()) ? activity.selectedTag.getName() : activity.getString(R.string.oa_associates_association);
        }
        activity.titleView.setTextSize(25);
        activity.titleView.setText(activity.title);
        if (activity.isCollapsed) {
            activity.navigationBar.setTitle(activity.title);
        }
        TextPaint paint = activity.titleView.getPaint();
        int textWidth = activity.titleContainer.getWidth();
        float titleWidth = paint.measureText(activity.title);
        if (titleWidth > textWidth) {
            activity.titleView.setTextSize(20);
        } else {
            activity.titleView.setTextSize(25);
        }
        activity.titleView.setMaxLines(2);
        activity.titleView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
