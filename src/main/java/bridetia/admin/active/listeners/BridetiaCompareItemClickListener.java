package bridetia.admin.active.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaActiveCompareActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaQrRelativeActivity;

import com.taltevo.bluetooth.device.BridetiaDevice;

public final class BridetiaCompareItemClickListener implements OnItemClickListener {

	public final BridetiaActiveCompareActivity activity;
	public final long ownerId;
	public final String name;
	public final String type;
	public final String code;

	public BridetiaCompareItemClickListener(final BridetiaActiveCompareActivity activity, final long ownerId, final String name, final String type, final String code) {
		this.activity = activity;
		this.ownerId = ownerId;
		this.name = name;
		this.type = type;
		this.code = code;
	}

	@Override
	public final void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
		final BridetiaActiveCompareActivity activity = this.activity;
		final long ownerId = this.ownerId;
		final String name = this.name;
		final String type = this.type;
		final String code = this.code;
		final BridetiaDevice device = (BridetiaDevice) adapter.getItemOrNull(position);
		if (device != null) {
			BridetiaQrRelativeActivity.actionActivity(activity, device, ownerId, name, type, code);
		}
	}
}
