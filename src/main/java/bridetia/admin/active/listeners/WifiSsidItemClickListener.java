package bridetia.admin.active.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaWifiActivity;

public final class WifiSsidItemClickListener implements AdapterView.OnItemClickListener {

    public final BridetiaWifiActivity activity;

    public WifiSsidItemClickListener(BridetiaWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.ssid = activity.wifiList.get(position).SSID;
        new ZlInputDialog(activity)
                .setTitle(R.string.bridetia_wifi_password_input_title)
                .setHint(R.string.bridetia_please_input)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new WifiPasswordConfirmListener(activity))
                .show();
    }
}
