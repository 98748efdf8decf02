package bridetia.admin.active.listeners;

import android.content.DialogInterface;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaActiveQrNextActivity1;

public final class BridetiaActiveLocationPermissionListener implements DialogInterface.OnClickListener {

	public final BridetiaActiveQrNextActivity1 activity;

	public BridetiaActiveLocationPermissionListener(final BridetiaActiveQrNextActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		final BridetiaActiveQrNextActivity1 activity = this.activity;
		PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_LOCATION, 1);
	}
}
