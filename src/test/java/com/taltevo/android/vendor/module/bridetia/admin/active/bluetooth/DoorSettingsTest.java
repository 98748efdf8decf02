/*
 * Tests renaming a door and setting its Wi-Fi through the server, and for an offline door by
 * writing the network to its lock over Bluetooth. setUp starts a server with one door and a plain
 * caller activity; each screen is launched through its own actionActivity helper and then built
 * from the intent the caller captured. tearDown removes any installed lock and stops the server.
 * setWifi is the shared path: it shows one scanned network, picks it and confirms a password.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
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
import com.taltevo.bluetooth.device.BridetiaDevice;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bridetialock.StandInLock;
import localserver.DeviceEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DoorSettingsTest {
    private LocalServer server;
    /**
     * The single door seeded in setUp; its fields show what the server stored.
     */
    private DeviceEndpoints.Device door;
    /**
     * A plain activity used only to launch screens through their static helpers and capture the
     * started intent.
     */
    private Activity caller;

    @Before
    public void setUp() {
        server = TestServer.start();
        door = server.devices.addDevice(0, (byte) 1, (byte) 1, "Gate", "AA:BB");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandInLock.removeAll();
        server.stop();
    }

    /** Rename: the new name, confirmed, is sent with the door's id. */
    @Test
    public void renamesADoor() {
        // Launching through the screen's own helper makes the intent carry the extras the screen
        // expects.
        BridetiaModifyActivity.actionActivity(caller, door.id, 1, door.name);
        BridetiaModifyActivity modify = Robolectric.buildActivity(BridetiaModifyActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        modify.binding.etContent.setText("North gate");
        // Save shows a confirmation dialog, which appears after the looper is idled and is then
        // confirmed.
        modify.onMenuClick(R.id.menu_bridetia_save);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the server has accepted the rename.
        TestServer.await(modify::isFinishing);
        assertEquals("North gate", door.name);
    }

    /** The Wi-Fi page for the door: "Office", which the phone sees, picked with the password. */
    private BridetiaWifiActivity setWifi(boolean online, BridetiaDevice lock, String password) {
        // The only scan result is named Office, so list position 0 is that network.
        ScanResult office = new ScanResult();
        office.SSID = "Office";
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(office));
        // The tests pass online true with no lock for the server path, and false with a scanned
        // lock for the Bluetooth path.
        BridetiaWifiActivity.actionActivity(caller, door.id, online, lock);
        BridetiaWifiActivity page = Robolectric.buildActivity(BridetiaWifiActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Picking the network opens the password dialog.
        page.list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        Views.find(input.getWindow().getDecorView(), EditText.class).setText(password);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns without waiting; callers wait for the page to finish or for a toast.
        return page;
    }

    /** Wi-Fi: a network the phone sees, with its password, is sent for the door. */
    @Test
    public void setsTheDoorsWifi() {
        BridetiaWifiActivity page = setWifi(true, null, "secret");
        TestServer.await(page::isFinishing);
        assertEquals("Office", door.wifiSsid);
        assertTrue("secret".equals(door.wifiPwd));
    }

    /** An offline door: the server's command for its lock is written to the lock over Bluetooth, which learns the network. */
    @Test
    public void setsAnOfflineDoorsWifiOnItsLock() {
        // The scan helper from BluetoothActivationTest needs Bluetooth enabled and fine location
        // granted, which that class's setUp would otherwise provide.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StandInLock lock = StandInLock.install("AA:BB:CC:DD:EE:08", "Lock 08");
        BridetiaWifiActivity page = setWifi(false, BluetoothActivationTest.scan(lock).adapter.getItem(0), "secret");
        TestServer.await(page::isFinishing);
        // The network is checked on the lock itself, because this door is offline.
        assertEquals("Office", lock.wifiSsid);
        assertEquals("secret", lock.wifiPassword);
    }

    /** A blank password is refused and the door keeps its network; a lock that refuses the Wi-Fi learns none. */
    @Test
    public void aRefusedWifiIsNotKept() {
        // The blank password is refused on the online path, and the door record keeps no SSID.
        setWifi(true, null, "");
        TestServer.await(() -> "missing wifiPwd".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(door.wifiSsid);

        // The second case uses the offline path with a lock that refuses with code 2.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StandInLock lock = StandInLock.install("AA:BB:CC:DD:EE:08", "Lock 08");
        lock.failWith = 2;
        BridetiaWifiActivity page = setWifi(false, BluetoothActivationTest.scan(lock).adapter.getItem(0), "secret");
        // The expected toast is the Wi-Fi failure message formatted with the lock's code 2.
        String refused = page.getString(R.string.bridetia_wifi_fail_msg, 2);
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return refused.equals(ShadowToast.getTextOfLatestToast());
        });
        assertNull(lock.wifiSsid);
    }
}
