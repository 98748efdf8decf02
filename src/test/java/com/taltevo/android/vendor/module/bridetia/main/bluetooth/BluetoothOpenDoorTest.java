/*
 * Opens a door over Bluetooth from the main screen's Bluetooth fragment, using a `StandInLock` and
 * a `LocalServer` seeded with one door and one key. setUp logs a user in, registers the lock under
 * the door's hardware id and turns the adapter on. `listNearby` queues a scan result and grants
 * location permission before the fragment starts. It then advances time until the scan has listed
 * the lock. Each test checks the lock's recorded opens, the server's open logs, toasts and row
 * state.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import bridetialock.StandInLock;
import localserver.DoorEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class BluetoothOpenDoorTest {
    private LocalServer server;
    private StandInLock lock;
    private String secret;

    @Before
    public void setUp() {
        server = TestServer.start();
        // A cached logon with uid 7 and a token is stored before any activity starts.
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        // Every media source reports a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        DoorEndpoints.Door door = server.doors.addDoor("North gate", "AA:BB:CC:DD:EE:01");
        secret = server.doors.addKey(door.id, false).secret;
        // The lock is registered under the seeded door's hardware id and accepts the key secret
        // the server issued.
        lock = StandInLock.install(door.hardwareId, "North gate").accept(secret);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        // Locks are removed before the server stops, so a lock installed in one test is not
        // scanned in the next.
        StandInLock.removeAll();
        server.stop();
    }

    /**
     * Idling after setup lets the main activity add its fragments. The Bluetooth fragment is then
     * found by its title string used as a tag.
     */
    private static BluetoothFragment start() {
        BridetiaMainActivity activity = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (BluetoothFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.bridetia_title_bluetooth));
    }

    /** With the location permission: the nearby list once the scan (which finds the lock) has ended. */
    private BluetoothFragment listNearby() {
        // The scan result must be queued before the fragment starts scanning, or the scan would
        // not return it.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(lock.scanResult());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothFragment fragment = start();
        // Each poll advances the main looper by 500 ms, so scan timers can run until the list
        // holds the single lock.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return fragment.listAdapter.getItemCount() == 1;
        });
        return fragment;
    }

    @Test
    public void opensTheNearbyDoorOfAKeyAndLogsIt() {
        BluetoothFragment fragment = listNearby();

        fragment.listAdapter.getViewByPosition(0, R.id.btn_open_door).performClick();
        TestServer.await(() -> server.doors.openLogs().size() == 1);

        assertEquals(1, lock.opens.size());
        assertEquals("AA:BB:CC:DD:EE:01", server.doors.openLogs().get(0).hardwareId);
        assertEquals("The door is open", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = (TextView) fragment.listAdapter.getViewByPosition(0, R.id.tv_status);
        assertTrue(status.getText().toString().startsWith("Opened at"));
    }

    @Test
    public void aLockThatRefusesTheKeyShowsItsReasonAndNothingIsLogged() {
        // A failure code of 3 from the lock must appear as the expired-key toast below. The open
        // button stays enabled, and no log is sent.
        lock.failWith = 3;
        BluetoothFragment fragment = listNearby();

        fragment.listAdapter.getViewByPosition(0, R.id.btn_open_door).performClick();
        TestServer.await(() -> "This key has expired".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fragment.listAdapter.getViewByPosition(0, R.id.btn_open_door).isEnabled());
        assertEquals(0, server.doors.openLogs().size());
    }

    @Test
    public void opensAnOldProtocolLockAfterTheKeyHandshake() {
        // Replaces the lock from setUp with an old-protocol one at the same hardware id that
        // accepts the same secret.
        lock = StandInLock.installOld("AA:BB:CC:DD:EE:01", "North gate").accept(secret);
        BluetoothFragment fragment = listNearby();

        fragment.listAdapter.getViewByPosition(0, R.id.btn_open_door).performClick();
        TestServer.await(() -> server.doors.openLogs().size() == 1);
        assertEquals(1, lock.opens.size());
    }

    @Test
    public void withoutLocationPermissionPromptsForIt() {
        // No location permission is granted here, so starting the fragment shows the request
        // dialog.
        BluetoothFragment fragment = start();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(fragment.getString(R.string.bridetia_bluetooth_request_location_msg),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // (its OK button asks for PermissionUtils.PERMISSION_LOCATION, whose names are hidden strings: "" here)
        assertTrue(dialog.isShowing());
    }
}
