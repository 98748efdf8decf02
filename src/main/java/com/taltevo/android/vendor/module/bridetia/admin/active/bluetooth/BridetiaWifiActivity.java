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
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import bridetia.admin.active.listeners.WifiSsidItemClickListener;

/** The Wi-Fi networks the phone sees; one picked, with its password, becomes the door's Wi-Fi. */
public final class BridetiaWifiActivity extends BaseFragmentActivity implements RestCallback {

    private static final String EXTRA_DOOR_ID = "doorId";
    private static final String EXTRA_ONLINE = "online";

    /** How the door's Wi-Fi is set: through the server when the door is online, else by a command for its lock. */
    public static final class Settings {
        public boolean enabled;
    }

    public long doorId;
    public String ssid;
    public String password;
    public final Settings settings = new Settings();
    public final List<ScanResult> wifiList = new ArrayList<>();
    public ListView list;

    public static void actionActivity(Context context, long doorId, boolean online) {
        Intent intent = new Intent(context, BridetiaWifiActivity.class);
        intent.putExtra(EXTRA_DOOR_ID, doorId);
        intent.putExtra(EXTRA_ONLINE, online);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doorId = getIntent().getLongExtra(EXTRA_DOOR_ID, 0);
        settings.enabled = getIntent().getBooleanExtra(EXTRA_ONLINE, false);
        setTitle(R.string.bridetia_wifi);
        list = new ListView(this);
        setContentView(list);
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
        hideProgress();
        showTopTip(R.string.bridetia_wifi_saved);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        showWarningTopTip(errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.QUIT) {
            hideProgress();
        }
    }
}
