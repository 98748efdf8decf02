package bridetia.admin.active.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaActiveActivity1;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaListActivity;

import com.taltevo.bluetooth.device.BridetiaDevice;

public final class BridetiaListItemChildClickListener implements OnItemChildClickListener {

	public final BridetiaListActivity activity;

	public BridetiaListItemChildClickListener(final BridetiaListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
		final BridetiaListActivity activity = this.activity;
		if (view.getId() == R.id.btn_active) {
			final BridetiaDevice device = (BridetiaDevice) adapter.getItemOrNull(position);
			if (device != null) {
				BridetiaActiveActivity1.actionActivity(activity, device, 1);
			}
		}
	}
}
