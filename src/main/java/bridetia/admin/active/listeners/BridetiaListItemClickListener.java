package bridetia.admin.active.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaListActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaMsgActivity;

import com.taltevo.bluetooth.device.BridetiaDevice;

public final class BridetiaListItemClickListener implements OnItemClickListener {

	public final BridetiaListActivity activity;

	public BridetiaListItemClickListener(final BridetiaListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
		final BridetiaListActivity activity = this.activity;
		final BridetiaDevice device = (BridetiaDevice) adapter.getItemOrNull(position);
		if (device != null) {
			BridetiaMsgActivity.actionActivity(activity, device);
		}
	}
}
