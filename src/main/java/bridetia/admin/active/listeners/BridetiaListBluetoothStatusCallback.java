package bridetia.admin.active.listeners;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaListActivity;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;

public final class BridetiaListBluetoothStatusCallback implements BridetiaController.BluetoothStatusCallback {

	public final BridetiaListActivity activity;

	public BridetiaListBluetoothStatusCallback(final BridetiaListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void isBleDone(final boolean supportBle, final boolean enableBle, final boolean enableLocation) {
		final BridetiaListActivity activity = this.activity;
		if (!supportBle) {
			ToastManager.showToastShort(activity, R.string.bridetia_bluetooth_error_not_support);
		} else if (!enableBle) {
			new AlertDialog.Builder(activity).setTitle(R.string.bridetia_bluetooth_not_on)
					.setMessage(R.string.bridetia_bluetooth_not_on_msg).setPositiveButton(R.string.confirm, new BridetiaListSettingsClickListener(activity))
					.create().show();
		} else if (!enableLocation) {
			new AlertDialog.Builder(activity).setTitle(R.string.bridetia_dialog_title_hint)
					.setMessage(R.string.bridetia_bluetooth_request_location_msg)
					.setPositiveButton(R.string.confirm, new LocationPermissionClickListener(activity)).create().show();
		}
	}
}
