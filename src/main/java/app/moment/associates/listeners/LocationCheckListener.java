package app.moment.associates.listeners;

import android.widget.CompoundButton;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;

public final class LocationCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final OAAssociatesEditDynamicActivity activity;

    public LocationCheckListener(OAAssociatesEditDynamicActivity act) {
        activity = act;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !activity.hasLocated) {
            if (!PermissionUtils.hasPermissionForLocation(activity)) {
                PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_LOCATION, new int[]{1}, 1,
                        new PermissionDeniedCallback(activity));
            } else {
                activity.startLocation();
            }
        }
        activity.updateLocationState(0);
    }
}
