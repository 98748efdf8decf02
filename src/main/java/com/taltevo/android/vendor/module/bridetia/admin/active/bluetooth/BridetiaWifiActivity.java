/*
 * Lets the user pick a Wi-Fi network for a door and pushes the setting either through the server
 * or over Bluetooth. onCreate reads the door id, the online flag and the lock from the Intent. It
 * then lists the phone's latest Wi-Fi scan results, keeping wifiList and the adapter's names in
 * the same order. Item clicks go to WifiSsidItemClickListener, which is given this activity. REST
 * replies arrive in onRestComplete. The reply to a request with id 2 is written to the lock
 * through BridetiaController, which reports back via bridetiaControl. Any other completed request
 * ends the screen as saved.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;

import java.util.ArrayList;
import java.util.List;

import bridetia.admin.active.listeners.WifiSsidItemClickListener;

/**
 * The Wi-Fi networks the phone sees; one picked, with its password, becomes the door's Wi-Fi. An offline door's
 * command is written to its lock (the device handed in) over Bluetooth.
 */
public final class BridetiaWifiActivity extends BaseFragmentActivity implements RestCallback, BridetiaController.BridetiaControlCallback {

    private static final String EXTRA_DOOR_ID = "doorId";
    private static final String EXTRA_ONLINE = "online";
    private static final String EXTRA_DEVICE = "device";

    /** How the door's Wi-Fi is set: through the server when the door is online, else by a command for its lock. */
    public static final class Settings {
        /**
         * Copied from the online extra. It is false when the Intent lacks that extra.
         */
        public boolean enabled;
    }

    /**
     * 0 when the Intent has no door id.
     */
    public long doorId;
    public BridetiaDevice device;
    public String ssid;
    public String password;
    public final Settings settings = new Settings();
    /**
     * Kept in the same order as the adapter's names, so row i of the list view corresponds to
     * wifiList.get(i).
     */
    public final List<ScanResult> wifiList = new ArrayList<>();
    public ListView list;

    public static void actionActivity(Context context, long doorId, boolean online, BridetiaDevice device) {
        Intent intent = new Intent(context, BridetiaWifiActivity.class);
        intent.putExtra(EXTRA_DOOR_ID, doorId);
        intent.putExtra(EXTRA_ONLINE, online);
        intent.putExtra(EXTRA_DEVICE, device);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doorId = getIntent().getLongExtra(EXTRA_DOOR_ID, 0);
        settings.enabled = getIntent().getBooleanExtra(EXTRA_ONLINE, false);
        device = getIntent().getParcelableExtra(EXTRA_DEVICE);
        setTitle(R.string.bridetia_wifi);
        list = new ListView(this);
        setContentView(list);
        // The WifiManager is taken from the application context so the system service does not
        // hold this activity. getScanResults returns the last scan the system ran, and this screen
        // starts no scan of its own, so the list can be stale or empty.
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<String> names = new ArrayList<>();
        for (ScanResult result : wifi.getScanResults()) {
            wifiList.add(result);
            names.add(result.SSID);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new WifiSsidItemClickListener(this));
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The reply to request id 2 is cast to StringRestResponse, and its text is passed to
        // setWifi together with the lock. Any other request id goes straight to saved().
        if (request.getId() == 2) {
            // This progress indicator is hidden by saved(), by the failure branch of
            // bridetiaControl, or by onConnectFail.
            showProgress(R.string.bridetia_setting);
            BridetiaController.instance().setWifi(device, ((StringRestResponse) response).getResponse(), this);
            return true;
        }
        saved();
        return true;
    }

    /**
     * Common ending for both routes: it hides the progress, shows the saved tip and closes the
     * screen.
     */
    private void saved() {
        hideProgress();
        showTopTip(R.string.bridetia_wifi_saved);
        finish();
    }

    @Override
    public void bridetiaControl(BridetiaDevice device, byte cmd, int result, String content) {
        // Only result 1 counts as success. Any other value is formatted into the failure message;
        // for example, result 3 shows bridetia_wifi_fail_msg filled with 3.
        if (result == 1) {
            saved();
        } else {
            hideProgress();
            showWarningTopTip(getString(R.string.bridetia_wifi_fail_msg, result));
        }
    }

    @Override
    public void onConnectSuccess(BridetiaDevice device, int cmd) {
    }

    @Override
    public void onConnectFail() {
        hideProgress();
        showWarningTopTip(R.string.bridetia_bluetooth_active_error_connect_fail);
    }

    @Override
    public void onDisConnected(boolean initiative, BridetiaDevice device, int cmd) {
    }

    /**
     * Hides the progress and shows the server's own error description to the user.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        showWarningTopTip(errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the QUIT state hides the progress; all other states leave it as it is.
        if (state == RestRequestBase.RestState.QUIT) {
            hideProgress();
        }
    }
}
