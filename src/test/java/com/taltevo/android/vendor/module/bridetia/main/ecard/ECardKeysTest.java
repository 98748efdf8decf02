package com.taltevo.android.vendor.module.bridetia.main.ecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.bridetia.rest.bridetia.BridetiaLogDTO;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.rest.user.user.UserInfo;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import bridetialock.StandInLock;
import localserver.DoorEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ECardKeysTest {
    /**
     * Assigned by the first line of each test and stopped in tearDown; no instance outlives one
     * test.
     */
    private LocalServer server;

    @After
    public void tearDown() {
        StandInLock.removeAll();
        server.stop();
    }

    @Test
    public void opensAKeyRemotelyAndShowsItsPasswordAfterTheSmsCode() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        UserInfoCache.saveUserInfo(new Gson().fromJson("{\"id\":7,\"phones\":[\"13800000001\"]}", UserInfo.class));
        // Uses the same uid 7 as the logon above, so the server answers for the signed-in user.
        server.setUserUid(7);
        DoorEndpoints.Door east = server.doors.addDoor("East gate", "AA:00:00:00:00:01");
        DoorEndpoints.Key eastKey = server.doors.addKey(east.id, true); // no holder given: the signed-in user's
        server.keys.extras(eastKey.authId).qrCodeKey = "QR-EAST";
        // A second door and key make the key list hold two entries, while the later search for
        // "East" must narrow to one.
        server.doors.addKey(server.doors.addDoor("Garage", "AA:00:00:00:00:03").id, true);
        // Ties the password to the east door's id, so the search hit for "East" is the row whose
        // password the SMS check reveals.
        server.passwords.addPassword("East gate", (byte) 0, "246810").doorId = east.id;

        BridetiaMainActivity main = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        main.onMenuClick(R.id.menu_ecard_keys);
        // Robolectric does not launch started activities itself: the intent sent by the menu click
        // is read from the shadow and built by hand.
        MyKeysActivity keys = Robolectric.buildActivity(MyKeysActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits, because the list is filled by a server call rather than during setup.
        TestServer.await(() -> keys.adapter.getItemCount() == 2);
        keys.adapter.getViewByPosition(0, R.id.btn_remote_open).performClick();
        TestServer.await(() -> server.doors.remoteOpens().size() == 1);
        // The toast is awaited on its own, since the server can record the open before the app
        // shows its success message.
        TestServer.await(() -> keys.getString(R.string.bridetia_remote_open_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(east.id, server.doors.remoteOpens().get(0).doorId);
        // The open log must hold exactly one entry, the remote open just made.
        keys.onMenuClick(R.id.menu_ecard_open_logs);
        OpenDoorLogsActivity records = Robolectric.buildActivity(OpenDoorLogsActivity.class,
                shadowOf(keys).getNextStartedActivity()).setup().get();
        TestServer.await(() -> records.adapter.getItemCount() == 1);
        assertEquals("East gate", ((BridetiaLogDTO) records.adapter.getItem(0)).getDoorName());

        keys.onMenuClick(R.id.menu_bridetia_search);
        SearchMyKeysActivity search = Robolectric.buildActivity(SearchMyKeysActivity.class,
                shadowOf(keys).getNextStartedActivity()).setup().get();
        search.binding.etSearch.setText("East");
        // Setting the text alone does not search; the IME search action starts the query.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> search.adapter.getItemCount() == 1);

        // the "SMS code passed" flag shares its hidden key with the app caches' "imported" flags (README): start unpassed
        MMKV.mmkvWithID(StringFog.decrypt("")).encode(StringFog.decrypt(""), false);
        // With the flag reset just before, the eye icon opens the verify-code dialog instead of
        // revealing the password.
        search.adapter.getViewByPosition(0, R.id.iv_toggle_pwd).performClick();
        // btn_retry makes the server send a code, which the test then reads from
        // server.passwords.smsCode.
        search.verifyCodeDialog.findViewById(R.id.btn_retry).performClick();
        TestServer.await(() -> server.passwords.smsCode != null);
        EditText code = search.verifyCodeDialog.findViewById(R.id.et_code);
        // Picks a code that cannot match the sent one: if the server sent "000000" the test types
        // "111111", otherwise "000000".
        code.setText(server.passwords.smsCode.equals("000000") ? "111111" : "000000");
        search.verifyCodeDialog.findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // The TextView is fetched once and kept, so the later check reads the same row after the
        // correct code.
        TextView password = (TextView) search.adapter.getViewByPosition(0, R.id.tv_password);
        assertEquals(search.getString(R.string.bridetia_password_masked), password.getText().toString());

        // The same dialog takes a second try; the right code must replace the masked text with
        // "246810".
        code.setText(server.passwords.smsCode);
        search.verifyCodeDialog.findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> "246810".contentEquals(password.getText()));

        // the key's detail: its QR code, how it opens, its doors
        keys.binding.recyclerView.getChildAt(0).performClick();
        MyKeyDetailActivity detail = Robolectric.buildActivity(MyKeyDetailActivity.class,
                shadowOf(keys).getNextStartedActivity()).setup().get();
        // Runs the tasks queued on the paused main looper before the detail's views are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, detail.binding.toolLayout.toolRoot.getVisibility());
        org.junit.Assert.assertNotNull(detail.binding.toolLayout.imgQr.getDrawable());
        assertEquals("Remote / Bluetooth / QR code / Password", detail.binding.tvOpenMethod.getText().toString());
        detail.binding.tvShowDoors.performClick();
        // The doors button opens an AlertDialog whose list's first item must be the key's only
        // door.
        androidx.appcompat.app.AlertDialog doors = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("East gate", doors.getListView().getAdapter().getItem(0).toString());
    }

    @Test
    public void bothTheBluetoothAndTheOpenButtonOpenABluetoothOnlyKeysLock() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        DoorEndpoints.Door north = server.doors.addDoor("North gate", "AA:BB:CC:DD:EE:01");
        // The lock accepts only the secret of the key added here with false, the key the list will
        // show.
        StandInLock lock = StandInLock.install(north.hardwareId, "North gate").accept(server.doors.addKey(north.id, false).secret);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Bluetooth is switched on and the lock's scan result is queued, so the app's BLE scan can
        // find the north gate.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(lock.scanResult());

        MyKeysActivity keys = Robolectric.buildActivity(MyKeysActivity.class).setup().get();
        TestServer.await(() -> keys.adapter.getItemCount() == 1);
        for (int button : new int[] {R.id.btn_bt_open, R.id.btn_open}) {
            // Read again on each pass, so the second button must add one open on top of the first
            // button's.
            int opened = lock.opens.size();
            keys.adapter.getViewByPosition(0, button).performClick();
            TestServer.await(() -> {
                // Advances the paused main looper by 500 ms on each poll, so delayed steps of the
                // Bluetooth open get to run.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return lock.opens.size() == opened + 1;
            });
        }
        // Neither button sent a remote open, so both opened the lock over Bluetooth.
        assertEquals(0, server.doors.remoteOpens().size());
    }
}
