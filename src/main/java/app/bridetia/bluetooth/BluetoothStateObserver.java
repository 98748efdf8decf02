package app.bridetia.bluetooth;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class BluetoothStateObserver implements Observer {

    public final BluetoothFragment fragment;

    public BluetoothStateObserver(BluetoothFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Integer state = (Integer) t;
        BluetoothFragment.Companion companion = BluetoothFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        String s = String.valueOf(state);
        Timber.Forest.i(s);
        UiProgress uiProgress;
        if (state != null && state == 1) {
            fragment.scanViewModel().refresh(true);
        } else if (state != null && state == -3) {
            (new AlertDialog.Builder(fragment.requireContext()))
                    .setTitle(R.string.bridetia_dialog_title_hint)
                    .setMessage(R.string.bridetia_bluetooth_request_location_msg)
                    .setPositiveButton(R.string.confirm, new LocationPermissionClickListener(fragment))
                    .create()
                    .show();
        } else if (state != null && state == -2) {
            uiProgress = fragment.uiProgress;
            if (uiProgress == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            int icon = R.drawable.bridetia_entrance_guard_bluetooth_off_icon;
            uiProgress.error(icon, fragment.getString(R.string.bridetia_bluetooth_turn_on_tips), fragment.getString(R.string.bridetia_bluetooth_turn_on));
        } else if (state != null && state == -1) {
            uiProgress = fragment.uiProgress;
            if (uiProgress == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            uiProgress.error(R.drawable.bridetia_entrance_guard_bluetooth_off_icon, fragment.getString(R.string.bridetia_bluetooth_error_not_support), "");
        }

    }

}
