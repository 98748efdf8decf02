package bridetia.admin.active.listeners;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaActiveQrNextActivity1;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;

public final class BridetiaActiveBluetoothStatusCallback implements BridetiaController.BluetoothStatusCallback {

	public final BridetiaActiveQrNextActivity1 activity;

	public BridetiaActiveBluetoothStatusCallback(final BridetiaActiveQrNextActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void isBleDone(final boolean supportBle, final boolean enableBle, final boolean enableLocation) {
		final BridetiaActiveQrNextActivity1 activity = this.activity;
		if (!supportBle) {
			ToastManager.showToastShort(activity, R.string.bridetia_bluetooth_error_not_support);
		} else if (!enableBle) {
			new AlertDialog.Builder(activity).setTitle(R.string.bridetia_bluetooth_not_on)
					.setMessage(R.string.bridetia_bluetooth_off_tips).setPositiveButton(R.string.bridetia_known, new BridetiaActiveSettingsClickListener(activity))
					.create().show();
		} else if (!enableLocation) {
			new AlertDialog.Builder(activity).setTitle(R.string.bridetia_dialog_title_hint)
					.setMessage(R.string.bridetia_bluetooth_request_location_msg)
					.setPositiveButton(R.string.confirm, new BridetiaActiveLocationPermissionListener(activity)).create().show();
		}
	}
}
