/*
 * Checks the two administrator setup pages, each hosted in FragmentLaunch by open(). With GPS off,
 * the location page offers the system settings, shows the mocked position and uploads it as a
 * punch point. With Wi-Fi off, the Wi-Fi page switches it on and uploads every scanned network
 * picked by select-all. Both tests start a local server, and stop() clears the shared
 * LocationClient position and stops that server after each one.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.LocationClient;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.punch.fragment.UploadLocateInfoFragment;
import com.taltevo.android.vendor.module.punch.fragment.UploadWifiInfoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PunchAdminSetupTest {
    /**
     * Each test assigns this server, and stop() needs it to be non-null.
     */
    private LocalServer server;

    @After
    public void stop() {
        // setPosition is static, so clearing it keeps this test's position out of later tests in
        // the same run.
        LocationClient.setPosition(null, null);
        server.stop();
    }

    /**
     * Starts FragmentLaunch with the fragment's class name in EXTRA_FRAGMENT_NAME and runs it
     * through setup. It then drains the main looper so any dialog the fragment opens at start is
     * showing before the caller looks for it.
     */
    private static FragmentLaunch open(Class<?> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentLaunch.class);
        intent.putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, fragment.getName());
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void locationOffOffersTheSettingsThenTheLocationIsUploaded() {
        server = TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is reported off, so the page opens with a dialog offering the location settings.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LocationClient.setPosition(31.25, 121.5);

        FragmentLaunch activity = open(UploadLocateInfoFragment.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must start an activity, the settings screen, and it must also close
        // the dialog.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!dialog.isShowing());

        // The position is shown as latitude and longitude with six decimals each, so 31.25 becomes
        // 31.250000.
        assertEquals("31.250000, 121.500000", ((TextView) activity.findViewById(R.id.tv_upload_location)).getText().toString());
        activity.findViewById(R.id.btn_upload_location).performClick();
        // The main looper is drained on each check so queued callbacks run while the test waits
        // for the server to store the point.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return server.punch.punchPoints.size() == 1;
        });
        assertEquals(31.25, server.punch.punchPoints.get(0).get("latitude"));
    }

    @Test
    public void wifiOffIsSwitchedOnThenAllNetworksAreUploaded() {
        server = TestServer.start();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        // The scan returns exactly these two networks, with distinct BSSIDs.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Office", "aa:bb:cc:00:00:01"), scan("Office-5G", "aa:bb:cc:00:00:02")));

        FragmentLaunch activity = open(UploadWifiInfoFragment.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog must switch Wi-Fi back on, which the assertions just below check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertTrue(wifi.isWifiEnabled());
        activity.findViewById(R.id.btn_refresh_wifi).performClick();

        ((CheckBox) activity.findViewById(R.id.cb_select_all)).setChecked(true);
        // Select-all picks both scanned networks, so the counter reads 2.
        assertEquals("2 chosen", ((TextView) activity.findViewById(R.id.tv_selected_num)).getText().toString());
        activity.findViewById(R.id.btn_upload_wifi).performClick();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return server.punch.punchWifis.size() == 2;
        });
        // The upload keeps scan order, so the second stored network is the second scan result.
        assertEquals("Office-5G", server.punch.punchWifis.get(1).get("ssid"));
    }

    /**
     * Builds a scan entry with only SSID and BSSID set, the two fields the page is checked on
     * here.
     */
    private static ScanResult scan(String ssid, String bssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        return result;
    }
}
