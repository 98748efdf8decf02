package bridetia.admin.active.listeners;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaActiveQrNextActivity1;

public final class BridetiaActiveFinishClickListener implements DialogInterface.OnClickListener {

	public final BridetiaActiveQrNextActivity1 activity;

	public BridetiaActiveFinishClickListener(final BridetiaActiveQrNextActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
	}
}
