package app.punch.listener;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;

public final class PunchPermissionDeniedCallback implements PermissionUtils.RequestCallBack {
    public final PunchActivity activity;

    public PunchPermissionDeniedCallback(PunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestDenied() {
        activity.selectTab(0);
    }
}
