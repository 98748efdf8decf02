package bridetia.admin.active.listeners;

import android.content.DialogInterface;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaListActivity;

public final class LocationPermissionClickListener implements DialogInterface.OnClickListener {

    public final BridetiaListActivity activity;

    public LocationPermissionClickListener(BridetiaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_LOCATION, 1);
    }
}
