package bridetia.admin.active.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaActiveQrNextActivity1;

public final class BridetiaActiveSettingsClickListener implements DialogInterface.OnClickListener {

	public final BridetiaActiveQrNextActivity1 activity;

	public BridetiaActiveSettingsClickListener(final BridetiaActiveQrNextActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		final ComponentActivity activity = this.activity;
		// Starts the screen for the decrypted intent action, request code 1
		activity.startActivityForResult(new Intent(StringFog.decrypt("")),
				1);
	}
}
