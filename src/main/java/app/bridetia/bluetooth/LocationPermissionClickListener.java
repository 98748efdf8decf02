package app.bridetia.bluetooth;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionClickListener implements DialogInterface.OnClickListener {

    public final BluetoothFragment fragment;

    public LocationPermissionClickListener(BluetoothFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment fragment = this.fragment;
        BluetoothFragment.Companion companion = BluetoothFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        fragment.requestPermissions(PermissionUtils.PERMISSION_LOCATION, 1);
    }

}
