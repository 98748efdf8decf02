/*
 * Drives the smart-card key list under Robolectric against a local server that holds doors and
 * keys. Each setup logs user 7 on and gives them two keys. The North gate key is accepted by a
 * lock whose scan result is fed to the shadowed Bluetooth LE scanner. The Garage key has no such
 * lock, so the tests see one nearby door and one distant door. Tests reach the list through the
 * main activity's first menu item and idle the main looper while waiting for server answers. They
 * check the rows, the visitor authorisation intent, per-user filtering shared with the e-card
 * list, and the prompt shown when Bluetooth is off.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeTempActivity;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

import bridetialock.StandInLock;
import localserver.DoorEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MySmartCardKeyTest {
    private LocalServer server;

    @Before
    public void setUp() {
        // Every store the tests change directly comes from this server: doors, keys and the
        // recorded calls.
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        server.setUserUid(7); // as the logon does
        // addDoor returns a Door whose id is used to add keys and whose hardwareId identifies the
        // lock installed below.
        DoorEndpoints.Door north = server.doors.addDoor("North gate", "AA:BB:CC:DD:EE:01");
        // The lock is installed for the North gate's hardwareId and accepts the secret of the key
        // just added, and its scanResult is used at the end of setup.
        StandInLock lock = StandInLock.install(north.hardwareId, "North gate").accept(server.doors.addKey(north.id, false).secret);
        DoorEndpoints.Door garage = server.doors.addDoor("Garage", "AA:BB:CC:DD:EE:02");
        server.doors.addKey(garage.id, true);
        // Bluetooth is enabled here so the key list loads; withBluetoothOffAsksToTurnItOn turns it
        // off again.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Only the North gate lock is in the scanner's results, so only row 0 can get a BLE
        // device.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(lock.scanResult());
    }

    @After
    public void tearDown() {
        // Installed locks are cleared before the server stops, so no lock from one test is still
        // installed in the next.
        StandInLock.removeAll();
        server.stop();
    }

    /** The door-access screen's menu opens my keys. */
    private static MySmartCardKeyActivity openMyKeys() {
        // setup() takes the activity through create, start and resume, so the navigation bar
        // exists before it is clicked.
        BridetiaMainActivity main = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        // The first child of the menu container is expected to start the key list, and the
        // assertion below checks the started class.
        main.getNavigationBar().menuContainer.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MySmartCardKeyActivity.class.getName(), intent.getComponent().getClassName());
        // The list is built from the captured intent, so it gets whatever extras the main activity
        // put on it.
        return Robolectric.buildActivity(MySmartCardKeyActivity.class, intent).setup().get();
    }

    @Test
    public void listsMyKeysMarksTheNearbyDoorAndAuthorisesAVisitor() {
        // Location permission is granted before the list opens, because the BLE scan that marks
        // the nearby door runs in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MySmartCardKeyActivity activity = openMyKeys();
        // Each poll advances the main looper by 500 ms, which lets posted callbacks and scan
        // results run, until both keys (North gate, Garage) have arrived.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return activity.adapter.getData().size() == 2;
        });
        // One more idle lets the adapter bind its rows before getViewByPosition reads them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("North gate", activity.adapter.getItem(0).getDto().getDoorName());
        // Row 0 carries the scanned device and row 1 has none, so only row 0 shows the nearby
        // label.
        assertNotNull(activity.adapter.getItem(0).getBleDevice());
        assertEquals(View.VISIBLE, activity.adapter.getViewByPosition(0, R.id.tv_nearby).getVisibility());
        assertEquals(View.GONE, activity.adapter.getViewByPosition(1, R.id.tv_nearby).getVisibility());

        // The temp-auth button on the Garage row starts AuthorizeTempActivity with the door name
        // in the "name" extra.
        activity.adapter.getViewByPosition(1, R.id.tv_temp_auth).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorizeTempActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Garage", intent.getStringExtra("name"));
    }

    /** My keys and the e-card list each show the door names of the signed-in user's keys alone. */
    private static void assertOnlyTheseKeys(String... doorNames) {
        // The wait ends as soon as the list is non-empty, so the equality check holds only if the
        // whole list arrives in one response.
        MySmartCardKeyActivity myKeys = openMyKeys();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !myKeys.adapter.getData().isEmpty();
        });
        assertEquals(Arrays.asList(doorNames),
                myKeys.adapter.getData().stream().map(key -> key.getDto().getDoorName()).collect(Collectors.toList()));
        // A fresh main activity is built here because the first one's started intent was consumed
        // by openMyKeys.
        BridetiaMainActivity main = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        main.onMenuClick(R.id.menu_ecard_keys);
        MyKeysActivity eCard = Robolectric.buildActivity(MyKeysActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Unlike the wait above, this one does not advance the looper; it only polls the adapter.
        TestServer.await(() -> !eCard.adapter.getData().isEmpty());
        assertEquals(Arrays.asList(doorNames),
                eCard.adapter.getData().stream().map(UserKeyDTO::getDoorName).collect(Collectors.toList()));
    }

    @Test
    public void eachUserSeesOnlyTheirOwnKeysInMyKeysAndTheECardList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Keys added after the switch belong to uid 8, so the West gate key is theirs alone.
        server.setUserUid(8); // another user logs on and is given a key of their own
        server.doors.addKey(server.doors.addDoor("West gate", "AA:BB:CC:DD:EE:03").id, true);
        // While the server answers as user 8, both lists must hold only West gate; after switching
        // back to 7 they must hold North gate and Garage in that order.
        assertOnlyTheseKeys("West gate");
        server.setUserUid(7);
        assertOnlyTheseKeys("North gate", "Garage");
    }

    @Test
    public void withBluetoothOffAsksToTurnItOn() {
        // This overrides the enabled state set in setUp before the list is opened.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MySmartCardKeyActivity activity = openMyKeys();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.bridetia_bluetooth_not_on_msg),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // callsOf returns the recorded requests for a path; zero calls shows the key list is not
        // requested while Bluetooth is off.
        assertEquals(0, server.callsOf("/aclink/listUserAuth").size());
    }
}
