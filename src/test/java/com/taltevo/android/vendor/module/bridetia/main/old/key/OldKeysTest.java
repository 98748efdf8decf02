/*
 * Exercises the older key screens: the MykeyActivity QR gallery and the MyKeysActivity list that
 * leads to a key detail. setUp logs user 7 on and adds one North gate key whose extras carry a QR
 * driver and QR key value. The extras object is kept in a field, so a test can change the QR key
 * on the server and watch the screen load the new value.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import localserver.DoorEndpoints;
import localserver.KeyEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class OldKeysTest {
    private LocalServer server;
    /**
     * Changes made to these extras are seen by the app the next time it loads the key.
     */
    private KeyEndpoints.KeyExtras extras;

    @Before
    public void setUp() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        DoorEndpoints.Door north = server.doors.addDoor("North gate", "AA:BB:CC:DD:EE:01");
        // addKey returns the key's authId, which is what extras are looked up by.
        extras = server.keys.extras(server.doors.addKey(north.id, false).authId);
        extras.qrDriver = "zuolin_v2";
        extras.qrCodeKey = "QR-KEY-1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void qrGalleryShowsTheKeyAndReloadsItOnItsTimeout() {
        MykeyActivity activity = Robolectric.buildActivity(MykeyActivity.class).setup().get();
        // The wait is on the controller's own key list, not on the views, so the gallery is built
        // only after the idle that follows.
        TestServer.await(() -> activity.qrLayoutController.keys.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = activity.qrLayoutController.gallery.getCurView(0).findViewById(R.id.tv_door_name);
        assertEquals("North gate", name.getText().toString());
        // A non-null drawable shows that a QR image was rendered for QR-KEY-1.
        assertNotNull(((ImageView) activity.qrLayoutController.gallery.getCurView(0).findViewById(R.id.qr_iv)).getDrawable());

        // Only the server copy changes here, so the screen still shows QR-KEY-1 until it reloads.
        extras.qrCodeKey = "QR-KEY-2";
        // Advancing the looper 61 seconds lets the delayed reload run; the test passes only if
        // that timeout is at most 61 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestServer.await(() -> "QR-KEY-2".equals(activity.qrLayoutController.keys.get(0).getQrCodeKey()));
    }

    @Test
    public void myKeysListOpensTheKeyDetail() {
        MyKeysActivity activity = Robolectric.buildActivity(MyKeysActivity.class).setup().get();
        // keyList holds the loaded keys; one key means the server answer has been applied.
        TestServer.await(() -> activity.keyList.size() == 1);
        ListView list = activity.findViewById(R.id.list_view);
        // Robolectric does not lay out the ListView, so populateItems creates its rows for
        // performItemClick to hit row 0.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        MyKeyDetailActivity detail = Robolectric.buildActivity(MyKeyDetailActivity.class, intent).setup().get();
        assertEquals("North gate", ((TextView) detail.findViewById(R.id.tv_door_name)).getText().toString());
    }
}
