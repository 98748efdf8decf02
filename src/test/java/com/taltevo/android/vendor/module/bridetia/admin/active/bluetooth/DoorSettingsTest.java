package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.module.bridetia.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import localserver.DeviceEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DoorSettingsTest {
    private LocalServer server;
    private DeviceEndpoints.Device door;
    private Activity caller;

    @Before
    public void setUp() {
        server = TestServer.start();
        door = server.devices.addDevice(0, (byte) 1, (byte) 1, "Gate", "AA:BB");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Rename: the new name, confirmed, is sent with the door's id. */
    @Test
    public void renamesADoor() {
        BridetiaModifyActivity.actionActivity(caller, door.id, 1, door.name);
        BridetiaModifyActivity modify = Robolectric.buildActivity(BridetiaModifyActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        modify.binding.etContent.setText("North gate");
        modify.onMenuClick(R.id.menu_bridetia_save);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(modify::isFinishing);
        assertEquals("North gate", door.name);
    }

    /** Wi-Fi: a network the phone sees, with its password, is sent for the door. */
    @Test
    public void setsTheDoorsWifi() {
        ScanResult office = new ScanResult();
        office.SSID = "Office";
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(office));
        BridetiaWifiActivity.actionActivity(caller, door.id, true);
        BridetiaWifiActivity page = Robolectric.buildActivity(BridetiaWifiActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        page.list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        Views.find(input.getWindow().getDecorView(), EditText.class).setText("secret");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(page::isFinishing);
        assertEquals("Office", door.wifiSsid);
        assertTrue("secret".equals(door.wifiPwd));
    }
}
