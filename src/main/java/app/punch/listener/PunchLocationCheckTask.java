package app.punch.listener;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;

public final class PunchLocationCheckTask implements Runnable {
    public final PunchActivity activity;

    public PunchLocationCheckTask(PunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!PermissionUtils.hasPermissionForLocation(activity)) {
            PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_LOCATION, new int[]{1}, 1,
                    new PunchPermissionDeniedCallback(activity));
        } else {
            activity.selectTab(0);
        }
    }
}
