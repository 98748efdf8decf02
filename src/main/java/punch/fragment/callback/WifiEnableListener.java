package punch.fragment.callback;

import android.content.DialogInterface;

import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.vendor.module.punch.fragment.UploadWifiInfoFragment;

public final class WifiEnableListener implements DialogInterface.OnClickListener {
    public final UploadWifiInfoFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        if (!NetHelper.isWifiOpened(fragment.context)) {
            dialog.dismiss();
            fragment.wifiManager.setWifiEnabled(true);
        }
    }

    public WifiEnableListener(UploadWifiInfoFragment fragment) {
        this.fragment = fragment;
    }
}
