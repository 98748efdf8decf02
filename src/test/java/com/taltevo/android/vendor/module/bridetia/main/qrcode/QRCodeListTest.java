/*
 * Checks that the QR tab of the main activity lists keys that carry a QR value and that
 * pull-to-refresh picks up keys added later, and that MyKeyActivity lists the same keys. setUp
 * gives user 7 one North gate key with QR key "QR-KEY-1".
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.MyKeyActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.DoorEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class QRCodeListTest {
    private LocalServer server;
    private DoorEndpoints.Door north;

    @Before
    public void setUp() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        north = server.doors.addDoor("North gate", "AA:BB:CC:DD:EE:01");
        // addKey returns the authId that the key's extras are found by, and the QR value is set on
        // those extras.
        server.keys.extras(server.doors.addKey(north.id, false).authId).qrCodeKey = "QR-KEY-1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void qrTabListsTheKeysAndPullToRefreshReloadsThem() {
        BridetiaMainActivity main = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        // Tab index 2 is the QR tab; the idle lets its fragment commit before it is found by its
        // title tag.
        main.tabHost.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        QRCodeListFragment fragment = (QRCodeListFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(R.string.bridetia_title_qr));
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);

        // A Garage key with its own QR value is added after the first load, so only a reload can
        // show it.
        server.keys.extras(server.doors.addKey(server.doors.addDoor("Garage", "AA:BB:CC:DD:EE:02").id, false).authId)
                .qrCodeKey = "QR-KEY-2";
        ((SmartRefreshLayout) fragment.requireView().findViewById(R.id.smart_refresh_layout)).autoRefresh();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void myKeyListShowsTheKeys() {
        MyKeyActivity activity = Robolectric.buildActivity(MyKeyActivity.class).setup().get();
        // The rows wrap the key DTO, whose door name is read for the check below.
        TestServer.await(() -> activity.adapter.getData().size() == 1);
        assertEquals("North gate", activity.adapter.getData().get(0).getDto().getDoorName());
    }
}
