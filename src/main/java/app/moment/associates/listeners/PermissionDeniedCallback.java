package app.moment.associates.listeners;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;

public final class PermissionDeniedCallback implements PermissionUtils.RequestCallBack {
    private final OAAssociatesEditDynamicActivity activity;

    public PermissionDeniedCallback(OAAssociatesEditDynamicActivity act) {
        activity = act;
    }

    @Override
    public final void onRequestDenied() {
        activity.locationSwitch.setChecked(false);
        activity.updateLocationState(2);
    }
}
