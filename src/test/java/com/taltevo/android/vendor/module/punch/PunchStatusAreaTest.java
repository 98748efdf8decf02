/*
 * Robolectric tests build PunchActivity against a local test server, dismiss the dialog it shows
 * at startup, then tap a status area and confirm the dialog that follows. The location test turns
 * GPS off through the shadow LocationManager. The Wi-Fi test adds one Wi-Fi rule to the server's
 * punch data and disables Wi-Fi. Both changes are made before the activity is built, so it sees
 * them from its first setup. Each test checks that the positive button started another activity.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PunchStatusAreaTest {
    /**
     * Assigned at the start of each test and stopped after it by stop(), so every test must set it
     * before anything else can fail.
     */
    private LocalServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void withLocationOffTheStatusLineOpensTheLocationSettings() {
        server = TestServer.start();
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Done before buildActivity so the activity finds GPS already off when it first checks.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        PunchActivity activity = Robolectric.buildActivity(PunchActivity.class).setup().get();
        // Runs the work posted during setup so the startup dialog exists; it is closed with its
        // negative button so that the next latest-dialog lookup returns the dialog the status area
        // opens.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With location off, tapping the status area opens a dialog whose positive button leads to
        // the settings.
        activity.findViewById(R.id.punch_status_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the intent the positive click started, or null if nothing
        // was started; the dialog must also have closed.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(settings.isShowing());
    }

    @Test
    public void aWifiRuleWithWifiOffOffersTheWifiSettings() {
        server = TestServer.start();
        Map<String, Object> wifi = new LinkedHashMap<>();
        wifi.put("ssid", "Office");
        wifi.put("macAddress", "00:11:22:33:44:55");
        // One rule with an SSID and a MAC address; with it loaded, the activity shows the separate
        // Wi-Fi status area.
        server.punch.punchWifis.add(wifi);
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        PunchActivity activity = Robolectric.buildActivity(PunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Each poll advances the main looper's clock by 500 ms, past the 300 ms delay, and stops
        // once the Wi-Fi status view exists and is visible.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the rule shows 300 ms after it loads
            View status = activity.findViewById(R.id.punch_wifi_status_area);
            return status != null && status.getVisibility() == View.VISIBLE;
        });

        activity.findViewById(R.id.punch_wifi_status_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message view must hold exactly the Wi-Fi-off string.
        assertEquals(activity.getString(R.string.oa_punch_wifi_off),
                ((TextView) settings.findViewById(android.R.id.message)).getText().toString());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
